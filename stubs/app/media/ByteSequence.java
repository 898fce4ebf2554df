// Stand-in for protobuf-lite's ByteString in the bundled tink copy: immutable bytes.
package app.media;

public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new LiteralBytes(new byte[0]);
}
