// Stand-in for the field writer (CodedOutputStreamWriter) of the Firebase measurement SDK's
// protobuf copy: writes tagged fields to its CodedOutput target.
package app.core;

public final class ProtoWriter {
    public final Object target;

    public ProtoWriter(CodedOutput target) {
        this.target = target;
    }

    private CodedOutput out() {
        return (CodedOutput) target;
    }

    public void writeUInt64(int fieldNumber, long value) {
        out().writeTag(fieldNumber, 0);
        out().writeVarint(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        out().writeTag(fieldNumber, 5);
        out().writeFixed(value, 4);
    }

    public void writeFixed64(int fieldNumber, long value) {
        out().writeTag(fieldNumber, 1);
        out().writeFixed(value, 8);
    }

    public void writeBytes(int fieldNumber, p4 value) {
        out().writeTag(fieldNumber, 2);
        out().writeVarint(value.j());
        for (int i = 0; i < value.j(); i++) {
            out().buffer.write(value.i(i));
        }
    }
}
