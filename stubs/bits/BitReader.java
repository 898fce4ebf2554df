// Stand-in for ExoPlayer's ParsableByteArray as the FLAC frame-header check uses it, under a
// renamed name: big-endian reads from position.
package bits;

public class BitReader {
    public byte[] data;
    public int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    /** Four bytes as an unsigned number. */
    public long peekLong() {
        long value = ((long) (data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** One unsigned byte. */
    public int readInt() {
        return data[position++] & 0xFF;
    }

    /** Two bytes as an unsigned number. */
    public int readByte() {
        return (readInt() << 8) | readInt();
    }

    /** A UTF-8 style variable-length number. */
    public long readUtf8Long() {
        int length = 0;
        long value = data[position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        position += length;
        return value;
    }
}
