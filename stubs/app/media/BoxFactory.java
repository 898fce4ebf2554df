// Stand-in for the factory handed to ExoPlayer's MP4 extractor under a bundled name: only the
// default instance.
package app.media;

public final class BoxFactory {
    public static final BoxFactory DEFAULT = new BoxFactory();
}
