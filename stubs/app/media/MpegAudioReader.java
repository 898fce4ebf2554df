// Stand-in for ExoPlayer's MPEG audio reader under a bundled name: it makes its
// track, but the stand-in decodes no audio frames, so consumed bytes are dropped.
package app.media;

public final class MpegAudioReader implements ElementaryStreamReader {
    public final int kind;
    public TrackOutput trackOutput;

    public MpegAudioReader(Object language, int roleFlags) {
        this.kind = roleFlags;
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
