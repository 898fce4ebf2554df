// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this writes the message to the log.
// L (the loader's logger): b(priority, error, message).
package nf;

import android.util.Log;

public final class c_2 {
    public static void b(int priority, Throwable error, String message) {
        Log.println(priority, "ImageLoader", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
