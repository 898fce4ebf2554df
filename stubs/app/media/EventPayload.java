// Stand-in for ExoPlayer's event time under a renamed name.
package app.media;

public final class EventPayload {
}
