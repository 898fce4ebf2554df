// Stand-in for ByteString in the Firebase measurement SDK's own protobuf copy, under its renamed
// name: an immutable run of bytes; j is its size, i the byte at an index.
package app.core;

public abstract class p4 {
    public abstract int j();

    public abstract byte i(int index);
}
