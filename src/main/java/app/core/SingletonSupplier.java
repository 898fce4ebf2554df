/*
 * Shares one LazyValue built around a Factory; get reads its value field directly and casts it to
 * ProviderResult.
 */
package app.core;

import app.lazy.LazyValue;
import app.lazy.Supplier;

public final class SingletonSupplier implements Supplier {
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();
  public final LazyValue lazyValue;

  public SingletonSupplier() {
      Factory factory = new Factory();
      this.lazyValue = new LazyValue(factory);
    }

  @Override
  public final Object get() {
    return (ProviderResult) lazyValue.value;
  }
}
