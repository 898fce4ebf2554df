/*
 * Sets FLAG_MUTABLE once at class load: the single bit 1 << 25 (33554432) on API level 31 and
 * above, and 0 below it.
 */
package app.core;

import android.os.Build;

public abstract class PendingIntentFlags {

    private static final int FLAG_IMMUTABLE;
    public static final int FLAG_MUTABLE;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        FLAG_MUTABLE = sdkInt >= 31 ? 33554432 : 0;
        FLAG_IMMUTABLE = 67108864;
    }
}
