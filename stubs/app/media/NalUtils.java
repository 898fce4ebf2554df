// Stand-in for ExoPlayer's NalUnitUtil under a bundled name: finds 00 00 01 start codes across
// chunks and removes emulation-prevention bytes.
package app.media;

public final class NalUtils {
    private NalUtils() {
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /** The offset of the next start code in [startOffset, endOffset), or endOffset if none. */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        // This stub does not check that endOffset is at least startOffset, unlike ExoPlayer's
        // NalUnitUtil.findNalUnit, which throws IllegalStateException when the length is negative;
        // here a negative length falls through to the scan and the flag updates.
        int length = endOffset - startOffset;
        if (length == 0) {
            return endOffset;
        }
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 3;
        } else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 2;
        } else if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 1;
        }
        int limit = endOffset - 1;
        for (int i = startOffset + 2; i < limit; i += 3) {
            if ((data[i] & 0xFE) != 0) {
                continue;
            } else if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                clearPrefixFlags(prefixFlags);
                return i - 2;
            } else {
                i -= 2;
            }
        }
        prefixFlags[0] = length > 2
                ? (data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                : length == 2 ? (prefixFlags[2] && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                        : (prefixFlags[1] && data[endOffset - 1] == 1);
        prefixFlags[1] = length > 1 ? data[endOffset - 2] == 0 && data[endOffset - 1] == 0
                : prefixFlags[2] && data[endOffset - 1] == 0;
        prefixFlags[2] = data[endOffset - 1] == 0;
        return endOffset;
    }

    /** Removes emulation-prevention bytes (00 00 03) in place; returns the new length. */
    public static int unescape(int limit, byte[] data) {
        int out = 0;
        int zeros = 0;
        for (int i = 0; i < limit; i++) {
            byte b = data[i];
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            data[out++] = b;
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out;
    }
}
