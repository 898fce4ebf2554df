// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// UnlimitedDiskCache: cache directory, reserve directory, file name generator.
package bf;

import java.io.File;

public final class b_2 {
    public final File cacheDir;
    public final File reserveCacheDir;
    public final app.path.f_2 fileNameGenerator;

    public b_2(File cacheDir, File reserveCacheDir, app.path.f_2 fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }
}
