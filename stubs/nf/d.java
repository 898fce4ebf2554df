// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this gives the app's cache directory.
// StorageUtils: a(context, preferExternal) = the external cache directory when asked for and present, else
// the internal one.
package nf;

import android.content.Context;

import java.io.File;

public final class d {
    public static File a(Context context, boolean preferExternal) {
        File dir = preferExternal ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }
}
