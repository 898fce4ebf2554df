// Stand-in for the generated builder of the bundled tink KeysetProto message.
package app.media;

public final class KeysetProtoBuilder extends LiteBuilder {
    public KeysetProtoBuilder(KeysetProto defaultInstance) {
        super(defaultInstance);
    }
}
