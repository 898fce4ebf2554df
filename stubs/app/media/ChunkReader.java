// Stand-in for ExoPlayer's AC-3 / AC-4 chunk reader (one class, the kind as an int) under a bundled name: it makes its
// track, but the stand-in decodes no audio frames, so consumed bytes are dropped.
package app.media;

public final class ChunkReader {
    public final int kind;
    public TrackOutput trackOutput;

    public ChunkReader(int kind, int index, Object language) {
        this.kind = kind;
    }

    public long timeUs;

    /** A seek happened: the next chunk starts a new sample. */
    public void seek() {
        timeUs = 0L;
    }

    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        idGenerator.generate();
        trackOutput = output.track(idGenerator.trackId, 1);
    }

    public void consume(ParsableByteArray data) {
        data.setPosition(data.limit);
    }
}
