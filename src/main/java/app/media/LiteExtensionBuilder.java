/*
 * Final LiteBuilder subclass that only passes its LiteMessage argument to the superclass.
 */
package app.media;

public final class LiteExtensionBuilder extends LiteBuilder {
  public LiteExtensionBuilder(LiteMessage extensionScopeSymbol) {
    super(extensionScopeSymbol);
  }
}
