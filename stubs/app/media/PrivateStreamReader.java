// Stand-in for ExoPlayer's private-stream (AC-3 in MPEG-PS) reader under a bundled name: it makes its
// track, but the stand-in decodes no audio frames, so consumed bytes are dropped.
package app.media;

public final class PrivateStreamReader implements ElementaryStreamReader {
    public final int kind;
    public TrackOutput trackOutput;

    public PrivateStreamReader(int kind, int index, Object language) {
        this.kind = kind;
    }

    @Override
    public void reset() {
    }

    @Override
    public void seek(int flags, long timeUs) {
    }

    @Override
    public void finishFrame(boolean endOfStream) {
    }

    @Override
    public void createTracks(ExtractorOutput output, TrackIds idGenerator) {
        idGenerator.generate();
        trackOutput = output.track(idGenerator.trackId, 1);
    }

    @Override
    public void consume(ParsableByteArray data) {
        data.setPosition(data.limit);
    }
}
