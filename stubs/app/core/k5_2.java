// Stand-in for InvalidProtocolBufferException of the Firebase measurement SDK's protobuf copy,
// under its renamed name.
package app.core;

public final class k5_2 extends InvalidMessageException {
    public k5_2(String message) {
        super(message);
    }
}
