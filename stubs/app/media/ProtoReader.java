// Stand-in for the parse context (ArrayDecoders.Registers) of the Firebase measurement SDK's
// protobuf copy; no message is parsed here, so it holds nothing.
package app.media;

public final class ProtoReader {
}
