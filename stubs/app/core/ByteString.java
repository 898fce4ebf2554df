// Stand-in for the byte-array ByteString of the Firebase measurement SDK's protobuf copy (the
// concrete kind of p4): holds the bytes it is made with.
package app.core;

import java.util.Arrays;

public final class ByteString extends p4 {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int j() {
        return bytes.length;
    }

    @Override
    public byte i(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ByteString && Arrays.equals(bytes, ((ByteString) obj).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
