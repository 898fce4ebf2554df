// Stand-in for the seekers of ExoPlayer's bundled extractors (SeekMap / OggSeeker under one bundled
// name): a duration and start position; it does not search, so seeking reads on from where it is
// and its seek index cannot seek.
package app.media;

public class SeekMap {
    public final long durationUs;
    public final long startPosition;

    public SeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    /** Starts a seek to a granule; nothing to search for here. */
    public void startSeek(long targetGranule) {
    }

    /** A byte position to continue from, or -1 to keep reading. */
    public long read(ExtractorInput input) {
        return -1L;
    }

    public SeekIndex createSeekIndex() {
        return new FixedSeekIndex(durationUs, startPosition);
    }
}
