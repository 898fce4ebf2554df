// Stand-in for ExoPlayer's Vorbis stream reader under a bundled name: the stand-in decodes no Vorbis
// headers, so no packet is read as a header and every payload packet is skipped.
package app.media;

public final class Mp3Reader extends OggStream {
    @Override
    public long preparePayload(ParsableByteArray packet) {
        return -1L;
    }

    @Override
    public boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
        return false;
    }
}
