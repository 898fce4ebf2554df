// Stand-in for the extension schema of the Firebase measurement SDK's protobuf copy; the messages
// here have no extensions, so it holds nothing.
package app.core;

public final class SchemaFactory {
}
