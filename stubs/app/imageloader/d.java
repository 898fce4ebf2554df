// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// ImageLoader: the process-wide instance b(), its configuration a and engine b.
package app.imageloader;

public final class d {
    private static final d INSTANCE = new d();

    public ff.f_2 a;
    public g_2 b;

    public static d b() {
        return INSTANCE;
    }
}
