// Stand-in for the simple seek maps of ExoPlayer's FLAC extractor under a bundled name (from a seek
// table, or unseekable); see SeekMap.
package app.media;

public final class BasicSeekMap extends SeekMap {
    public final StreamInfo streamInfo;

    public BasicSeekMap(StreamInfo streamInfo, long firstFramePosition, int unused) {
        super(streamInfo.getDurationUs(), firstFramePosition);
        this.streamInfo = streamInfo;
    }

    public BasicSeekMap(long durationUs, long startPosition) {
        super(durationUs, startPosition);
        this.streamInfo = null;
    }
}
