// Stand-in for ExoPlayer's PsBinarySearchSeeker.PsScrSeeker under a bundled name: the adjuster that
// SCR values are read with.
package app.media;

public final class TimestampReader {
    public final TimestampAdjuster timestampAdjuster;

    public TimestampReader(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
    }
}
