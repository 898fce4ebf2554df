// Stand-in for a protobuf message of the bundled client config (a library's internals under a renamed name):
// only named as a class literal in ClientConfig's message schema.
package app.core;

public final class ResultEvent {
}
