// Stand-in for CodedOutputStream in the Firebase measurement SDK's protobuf copy: writes the wire
// format into a byte buffer.
package app.core;

import java.io.ByteArrayOutputStream;

public final class CodedOutput {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            buffer.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        buffer.write((int) value);
    }

    public void writeFixed(long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            buffer.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }
}
