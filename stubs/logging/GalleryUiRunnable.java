// Stand-in for the bundled image loader's logger: an error is logged.
package logging;

import android.util.Log;

public final class GalleryUiRunnable {
    private GalleryUiRunnable() {
    }

    public static void logError(Exception error) {
        Log.e("ImageLoader", "Error", error);
    }
}
