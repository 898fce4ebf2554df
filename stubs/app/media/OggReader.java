// Stand-in for ExoPlayer's Opus stream reader under a bundled name: the stand-in decodes no Opus
// headers, so no packet is read as a header and every payload packet is skipped.
package app.media;

public final class OggReader extends OggStream {
    /** The first bytes of an Opus identification header. */
    public static final byte[] SIGNATURE = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};

    /** Whether the next bytes are the signature; the position moves past them. */
    public static boolean matchesSignature(ParsableByteArray data, byte[] signature) {
        if (data.bytesLeft() < signature.length) {
            return false;
        }
        byte[] bytes = new byte[signature.length];
        data.readBytes(bytes, 0, signature.length);
        return java.util.Arrays.equals(bytes, signature);
    }

    @Override
    public long preparePayload(ParsableByteArray packet) {
        return -1L;
    }

    @Override
    public boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
        return false;
    }
}
