// Stand-in for ExoPlayer's TimestampAdjuster under its bundled name: turns 90 kHz MPEG timestamps
// into sample times that start at firstSampleTimestampUs (33-bit wraparound is not handled).
package app.media;

public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public long timestampOffsetUs = -9223372036854775807L;

    public TimestampAdjuster() {
        this.firstSampleTimestampUs = 0L;
    }

    public synchronized void setFirstSampleTimestampUs(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.timestampOffsetUs = -9223372036854775807L;
    }

    public synchronized long getTimestampOffset() {
        return timestampOffsetUs;
    }

    public long adjustTsTimestamp(long pts90Khz) {
        return adjustSampleTimestamp(pts90Khz * 1000000L / 90000L);
    }

    public long adjustNextTsTimestamp(long pts90Khz) {
        return adjustTsTimestamp(pts90Khz);
    }

    /** The first call fixes the offset that makes this sample start at firstSampleTimestampUs. */
    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timestampOffsetUs == -9223372036854775807L) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + timestampOffsetUs;
    }
}
