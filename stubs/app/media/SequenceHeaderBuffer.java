// Stand-in for ExoPlayer's H262Reader.CsdBuffer under a bundled name: collects the sequence header
// (and its first extension) while active.
package app.media;

import java.util.Arrays;

public final class SequenceHeaderBuffer {
    public static final byte[] START_CODE = {0, 0, 1};

    public boolean active;
    public int length;
    public int extensionOffset;
    public byte[] data;

    public void append(byte[] newData, int offset, int limit) {
        if (!active) {
            return;
        }
        int readLength = limit - offset;
        if (data.length < length + readLength) {
            data = Arrays.copyOf(data, (length + readLength) * 2);
        }
        System.arraycopy(newData, offset, data, length, readLength);
        length += readLength;
    }
}
