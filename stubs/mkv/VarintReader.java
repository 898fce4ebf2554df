// Stand-in for ExoPlayer MatroskaExtractor internals (renamed; merged into ActionHandler): reads an EBML variable-length integer; length is the size of the last one.
package mkv;

import java.io.EOFException;
import java.io.InterruptedIOException;

public class VarintReader {
    public int length;

    public long readUnsignedVarint(extractor.ListRefreshTask input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws EOFException, InterruptedIOException {
        byte[] scratch = new byte[8];
        input.readFully(scratch, 0, 1, allowEndOfInput);
        int first = scratch[0] & 0xFF;
        int size = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                size = i + 1;
                break;
            }
        }
        // A first byte of zero gives -2 here, whereas ExoPlayer's reader throws a ParserException
        // because no length mask is found.
        if (size == 0 || size > maximumAllowedLength) {
            length = 0;
            return -2;
        }
        if (size > 1) {
            input.readFully(scratch, 1, size - 1, false);
        }
        long value = removeLengthMask ? first & ~(0x80 >> (size - 1)) : first;
        for (int i = 1; i < size; i++) {
            value = value << 8 | (scratch[i] & 0xFF);
        }
        length = size;
        return value;
    }
}
