/*
 * Four values are shared as constants; toString returns the name, and because equals is not
 * overridden, two instances with the same name are still unequal.
 */
package app.media;

/** A named variant whose {@link #toString()} is its name. */
public final class OutputPrefixType {
  public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
  public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
  public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY");
  public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");

  public final String name;

  public OutputPrefixType(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
