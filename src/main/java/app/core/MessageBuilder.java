/*
 * Concrete builder with no behavior of its own; everything comes from GeneratedBuilder.
 */
package app.core;

public final class MessageBuilder extends GeneratedBuilder {
    public MessageBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
