// Stand-in for ExoPlayer's Util.SDK_INT.
package playback;

import android.os.Build;

public final class SystemInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private SystemInfo() {
    }
}
