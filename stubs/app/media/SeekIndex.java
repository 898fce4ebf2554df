// Stand-in for ExoPlayer's SeekMap as given to an ExtractorOutput (bundled name): the duration and
// whether seeking is possible.
package app.media;

public abstract class SeekIndex {
    public abstract long getDurationUs();

    public abstract boolean isSeekable();
}
