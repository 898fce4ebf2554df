/*
 * Equal only to another TypedEqualsKey that BaseKey's equals also accepts.
 */
package compat;

public final class TypedEqualsKey extends BaseKey {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof TypedEqualsKey && super.equals(obj);
  }
}
