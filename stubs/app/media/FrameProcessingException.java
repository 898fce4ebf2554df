// Stand-in for ExoPlayer's VideoFrameProcessingException under a bundled name.
package app.media;

public final class FrameProcessingException extends Exception {
    public FrameProcessingException(Throwable cause) {
        super(cause);
    }
}
