// Stand-in for ExoPlayer's FlacStreamMetadata.SeekTable under a bundled name: sample numbers and
// the byte offsets of their frames.
package app.media;

public final class SeekTable {
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;

    public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
    }
}
