// Stand-in for ExoPlayer's DefaultOggSeeker under a bundled name: the payload range, page size and
// last granule of a stream; it does not search (see SeekMap).
package app.media;

public final class SeekPointReader extends SeekMap {
    public final OggStream stream;
    public final long payloadEndPosition;
    public final long pageSize;
    public final long granule;
    public final boolean endOfStream;

    public SeekPointReader(OggStream stream, long payloadStartPosition, long payloadEndPosition, long pageSize,
            long granule, boolean endOfStream) {
        super(-9223372036854775807L, payloadStartPosition);
        this.stream = stream;
        this.payloadEndPosition = payloadEndPosition;
        this.pageSize = pageSize;
        this.granule = granule;
        this.endOfStream = endOfStream;
    }
}
