// Stand-in for ExoPlayer's SeekMap.Unseekable under a bundled name: a duration (unset:
// -9223372036854775807) and the one position reading can start from.
package app.media;

public final class FixedSeekIndex extends SeekIndex {
    public final long durationUs;
    public final long startPosition;

    public FixedSeekIndex(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
