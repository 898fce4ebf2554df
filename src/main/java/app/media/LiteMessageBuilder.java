/*
 * Final LiteBuilder subclass that only passes its LiteMessage argument to the superclass.
 */
package app.media;

public final class LiteMessageBuilder extends LiteBuilder {
  public LiteMessageBuilder(LiteMessage messageDefaultInstance) {
    super(messageDefaultInstance);
  }
}
