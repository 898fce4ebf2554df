// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: Util: the SDK level and binary searches over sorted times.
package m8;

import android.os.Build;

public final class f0_2 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private f0_2() {
    }

    /** Index of the first time strictly after value, or times.length when none is. */
    public static int b(long[] times, long value, boolean inclusive) {
        int index = 0;
        while (index < times.length && (inclusive ? times[index] < value : times[index] <= value)) {
            index++;
        }
        return index;
    }

    /** Index of the last time at or before value (strictly before unless inclusive), or -1. */
    public static int e(long[] times, long value, boolean inclusive) {
        int index = times.length - 1;
        while (index >= 0 && (inclusive ? times[index] > value : times[index] >= value)) {
            index--;
        }
        return index;
    }
}
