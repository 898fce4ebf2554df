// Stand-in for ExoPlayer's Format under a second bundled name.
package app.media;

public final class TrackFormat extends Format {
    public TrackFormat(FormatBuilder builder) {
        super(builder);
    }
}
