// Stand-in for ExoPlayer's Util.SDK_INT under another bundled name.
package app.media;

import android.os.Build;

public final class RuntimeInfo {
    public static final int LEVEL = Build.VERSION.SDK_INT;

    private RuntimeInfo() {
    }
}
