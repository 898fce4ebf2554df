// Stand-in for UninitializedMessageException of the Firebase measurement SDK's protobuf copy: a
// message was built without its required fields.
package app.analytics.task;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(String message) {
        super(message);
    }
}
