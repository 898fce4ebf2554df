// Stand-in for ExoPlayer's Util constants under a renamed name: the SDK level and the CRC-8 table
// (polynomial 0x07).
package common;

import android.os.Build;

public final class CrcTable {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int[] table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            table[i] = crc;
        }
    }
}
