// Stand-in for ExoPlayer's NalUnitTargetBuffer under a bundled name: collects one NAL unit of a
// target type, start code included.
package nal;

import java.util.Arrays;

public final class NalBuffer {
    public final int targetType;
    public boolean isFilling;
    public boolean isCompleted;
    public byte[] data;
    public int length;

    public NalBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        this.data = new byte[3 + initialCapacity];
        this.data[2] = 1;
    }

    public void reset() {
        isFilling = false;
        isCompleted = false;
    }

    /** Starts a unit if its type is the target. */
    public void start(int type) {
        if (type == targetType) {
            isFilling = true;
            length = 3;
            isCompleted = false;
        }
    }

    public void append(byte[] newData, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (data.length < length + readLength) {
            data = Arrays.copyOf(data, (length + readLength) * 2);
        }
        System.arraycopy(newData, offset, data, length, readLength);
        length += readLength;
    }

    /** Ends the unit, dropping bytes of the next start code; true if a unit is complete. */
    public boolean finish(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        length -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
