// Stand-in for ExoPlayer's FlacFrameReader under a bundled name: checks a frame's sync code and
// reads its first sample number (the coded number; header CRC and block size are not checked).
package app.media;

public final class FlacFrameReader {
    private FlacFrameReader() {
    }

    public static boolean checkAndReadFrameHeader(ParsableByteArray data, StreamInfo streamInfo, int frameStartMarker,
            PositionHolder sampleNumberHolder) {
        if (data.bytesLeft() < 4 || data.readUnsignedShort() != frameStartMarker) {
            return false;
        }
        data.skipBytes(2);
        try {
            sampleNumberHolder.value = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
