// Stand-in for ExoPlayer's Util.SDK_INT under a bundled name.
package app.media;

import android.os.Build;

public final class Platform {
    public static final int version = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
