// Stand-in for Glide's HardwareConfigState (bundled copy, renamed): hardware bitmaps only where
// asked for, on API 26 and up, for a real target size.
package bitmap;

import android.os.Build;

public final class RequestTracker {
    private static final RequestTracker INSTANCE = new RequestTracker();

    public static RequestTracker getInstance() {
        return INSTANCE;
    }

    public boolean isHardwareAllowed(int targetWidth, int targetHeight, boolean isHardwareConfigAllowed,
            boolean isExifOrientationRequired) {
        return isHardwareConfigAllowed && !isExifOrientationRequired && Build.VERSION.SDK_INT >= 26
                && targetWidth >= 0 && targetHeight >= 0;
    }
}
