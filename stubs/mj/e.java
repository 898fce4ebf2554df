// Stand-in for an okio-style byte buffer internal (library, under its obfuscated name): bytes are written
// to it (v a byte, z a range of a string as UTF-8), s is the size, l(n) reads n bytes.
package mj;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class e {
    public long s;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public e v(int b) {
        bytes.write(b);
        s++;
        return this;
    }

    public e z(int start, int end, String text) {
        byte[] encoded = text.substring(start, end).getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        s += encoded.length;
        return this;
    }

    /** Flushes completed segments: nothing to do for an in-memory buffer. */
    public e k() {
        return this;
    }

    public byte[] l(long count) throws EOFException {
        if (count > s) {
            throw new EOFException();
        }
        byte[] all = bytes.toByteArray();
        byte[] out = Arrays.copyOf(all, (int) count);
        bytes.reset();
        bytes.write(all, (int) count, all.length - (int) count);
        s -= count;
        return out;
    }
}
