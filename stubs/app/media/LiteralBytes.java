// Stand-in for protobuf-lite's LiteralByteString in the bundled tink copy: bytes held in an array.
package app.media;

public final class LiteralBytes extends ByteSequence {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
