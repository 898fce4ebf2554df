// Stand-in for ExoPlayer's BinarySearchSeeker under a bundled name: it does not search, so a
// pending seek is dropped and reading continues from the current position.
package app.media;

public final class FlacSeeker {
    public final Object timestampConverter;
    public final Object timestampSeeker;
    public final SeekMap seekMap;
    public Object pendingSeek;
    public Object seekTable;

    public FlacSeeker(Object timestampConverter, Object timestampSeeker, long durationUs, long floorTimePosition,
            long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.seekMap = new SeekMap(durationUs, floorBytePosition);
    }

    public void setSeekTargetUs(long timeUs) {
        pendingSeek = timeUs;
        seekTable = pendingSeek;
    }

    public void seekToPosition(long timeUs) {
        setSeekTargetUs(timeUs);
    }

    /** Ends the pending seek; 0: continue reading. */
    public int handlePendingSeek(ExtractorInput input, PositionHolder seekPosition) {
        pendingSeek = null;
        seekTable = null;
        return 0;
    }

    public int readSeekPosition(ExtractorInput input, PositionHolder seekPosition) {
        return handlePendingSeek(input, seekPosition);
    }
}
