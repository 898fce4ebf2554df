// Stand-in for ExoPlayer's PsDurationReader under its bundled name: the first and last SCR values of
// an MPEG program stream, from which its duration is worked out.
package app.media;

public final class PsDurationReader {
    public final int kind;
    public final TimestampAdjuster scrTimestampAdjuster = new TimestampAdjuster();
    public final ParsableByteArray packetBuffer = new ParsableByteArray();
    public boolean durationRead;
    public boolean firstScrRead;
    public boolean lastScrRead;
    public long firstScrValue = -9223372036854775807L;
    public long lastScrValue = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;

    public PsDurationReader(int kind) {
        this.kind = kind;
    }

    /** The big-endian int at a position. */
    public static int peekIntAtPosition(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }

    /** The SCR of the pack header at the current position, or unset when its marker bits are wrong. */
    public static long readScrValueFromPack(ParsableByteArray packetBuffer) {
        int originalPosition = packetBuffer.position;
        if (packetBuffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] b = new byte[9];
        packetBuffer.readBytes(b, 0, 9);
        packetBuffer.setPosition(originalPosition);
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 4) != 4 || (b[4] & 4) != 4 || (b[5] & 1) != 1 || (b[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return (((b[0] & 0x38L) >> 3) << 30) | ((b[0] & 0x03L) << 28) | ((b[1] & 0xFFL) << 20)
                | (((b[2] & 0xF8L) >> 3) << 15) | ((b[2] & 0x03L) << 13) | ((b[3] & 0xFFL) << 5) | ((b[4] & 0xF8L) >> 3);
    }
}
