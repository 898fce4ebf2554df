// Stand-in for ExoPlayer's VorbisUtil.verifyVorbisHeaderCapturePattern under a bundled name: a
// header packet starts with its type byte and "vorbis".
package app.media;

public final class HeaderChecks {
    private HeaderChecks() {
    }

    public static boolean verify(int headerType, ParsableByteArray data, boolean quiet) throws ParserException {
        if (data.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForMalformedContainer(null, "too short header: " + data.bytesLeft());
        }
        if (data.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForMalformedContainer(null, "expected header type " + Integer.toHexString(headerType));
        }
        byte[] name = new byte[6];
        data.readBytes(name, 0, 6);
        if (!"vorbis".equals(new String(name, java.nio.charset.StandardCharsets.US_ASCII))) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForMalformedContainer(null, "expected characters 'vorbis'");
        }
        return true;
    }
}
