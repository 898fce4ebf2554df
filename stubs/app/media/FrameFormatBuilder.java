// Stand-in for ExoPlayer's Format.Builder under a bundled name (the video-sink copy): the size and
// colour a frame format is built with; all unset by default.
package app.media;

public final class FrameFormatBuilder {
    public int width = -1;
    public int height = -1;
    public ColorSpec colorSpec;
}
