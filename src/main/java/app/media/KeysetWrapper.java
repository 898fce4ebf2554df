/*
 * Message builder that adds nothing to MessageBuilder; its constructor only passes the message up.
 */
package app.media;

public final class KeysetWrapper extends MessageBuilder {

    public KeysetWrapper(ProtoMessage builder) {
        super(builder);
    }

}
