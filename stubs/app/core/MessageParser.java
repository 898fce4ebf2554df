// Stand-in for Parser of the Firebase measurement SDK's protobuf copy; no message is parsed here.
package app.core;

public interface MessageParser {
}
