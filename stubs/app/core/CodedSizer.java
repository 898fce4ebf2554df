// Stand-in for the size helpers of CodedOutputStream in the Firebase measurement SDK's protobuf
// copy: the encoded size, in bytes, of a tag and a field.
package app.core;

public final class CodedSizer {
    private CodedSizer() {
    }

    public static int varintSize(int value) {
        return value < 0 ? 10 : varint64Size(value);
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    public static int fixed32FieldSize(int fieldNumber) {
        return tagSize(fieldNumber) + 4;
    }

    public static int fixed64FieldSize(int fieldNumber) {
        return tagSize(fieldNumber) + 8;
    }

    public static int uint32FieldSize(int fieldNumber, int value) {
        return tagSize(fieldNumber) + varint64Size(value & 0xFFFFFFFFL);
    }

    public static int uint64FieldSize(int fieldNumber, long value) {
        return tagSize(fieldNumber) + varint64Size(value);
    }

    public static int bytesFieldSize(int fieldNumber, p4 value) {
        return tagSize(fieldNumber) + varintSize(value.j()) + value.j();
    }
}
