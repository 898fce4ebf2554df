// Stand-in for ExoPlayer's Util.SDK_INT under its bundled name.
package app.media;

import android.os.Build;

public final class MediaUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
    public static final int SDK_INT = sdkVersion;
}
