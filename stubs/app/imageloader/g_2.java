// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// ImageLoaderEngine: keeps its configuration.
package app.imageloader;

public final class g_2 {
    public final ff.f_2 config;

    public g_2(ff.f_2 config) {
        this.config = config;
    }
}
