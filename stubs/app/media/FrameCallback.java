// Stand-in for ExoPlayer's VideoSink.Listener under a bundled name: told about rendered frames;
// NONE ignores them.
package app.media;

public interface FrameCallback {
    FrameCallback NONE = new FrameCallback() {
    };
}
