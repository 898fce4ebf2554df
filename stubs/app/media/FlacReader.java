// Stand-in for ExoPlayer's FLAC-in-Ogg stream reader under a bundled name: the stand-in decodes no FLAC
// headers, so no packet is read as a header and every payload packet is skipped.
package app.media;

public final class FlacReader extends OggStream {
    @Override
    public long preparePayload(ParsableByteArray packet) {
        return -1L;
    }

    @Override
    public boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
        return false;
    }
}
