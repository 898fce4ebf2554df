// Stand-in for the default-instance parser of the Firebase measurement SDK's protobuf copy; no
// message is parsed here.
package app.core;

public final class LazyParser implements MessageParser {
}
