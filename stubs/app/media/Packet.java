// Stand-in for ExoPlayer's ParsableBitArray under a bundled name (one class, the kind as an int):
// bytes read bit by bit, most significant bit first.
package app.media;

public final class Packet {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;
    public final int kind;

    public Packet(byte[] data, int limit, int kind, byte unused) {
        this.data = data;
        this.byteLimit = limit;
        this.kind = kind;
    }

    public Packet(int byteOffset, int bitOffset, int kind, byte[] data) {
        this.data = data;
        this.byteOffset = byteOffset;
        this.bitOffset = bitOffset;
        this.byteLimit = data.length;
        this.kind = kind;
    }

    /** Moves to a bit position. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public void skipBits(int numBits) {
        setPosition(byteOffset * 8 + bitOffset + numBits);
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int numBits) {
        long value = 0L;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return (int) value;
    }
}
