// Stand-in for ExoPlayer's VideoSink.VideoSinkException under a bundled name: a frame-processing
// failure and the format it happened on.
package app.media;

public final class FrameSinkException extends Exception {
    public final FrameFormat format;

    public FrameSinkException(Throwable cause, FrameFormat format) {
        super(cause);
        this.format = format;
    }
}
