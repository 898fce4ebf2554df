// Stand-in for ExoPlayer's FlacBinarySearchSeeker.FlacTimestampSeeker under a bundled name: the
// stream and the frame sync code it looks for.
package app.media;

public final class FlacTimestampSeeker {
    public final StreamInfo streamInfo;
    public final int frameStartMarker;

    public FlacTimestampSeeker(StreamInfo streamInfo, int frameStartMarker) {
        this.streamInfo = streamInfo;
        this.frameStartMarker = frameStartMarker;
    }
}
