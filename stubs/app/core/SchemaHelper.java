// Stand-in for the unknown-field schema of the Firebase measurement SDK's protobuf copy: makes a
// message's unknown fields read-only.
package app.core;

public final class SchemaHelper {
    public static void makeImmutable(Object message) {
        ((GeneratedMessage) message).unknownFields.mutable = false;
    }
}
