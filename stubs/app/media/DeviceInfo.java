// Stand-in for ExoPlayer's Util.SDK_INT.
package app.media;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
