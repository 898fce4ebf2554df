// Stand-in for ExoPlayer's Format under a bundled name (the video-sink copy): a frame size and
// colour.
package app.media;

public final class FrameFormat {
    public final int width;
    public final int height;
    public final ColorSpec colorSpec;

    public FrameFormat(FrameFormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.colorSpec = builder.colorSpec;
    }
}
