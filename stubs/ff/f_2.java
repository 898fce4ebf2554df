// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// ImageLoaderConfiguration: keeps the builder it was built from.
package ff;

public final class f_2 {
    public final app.imageloader.e builder;

    public f_2(app.imageloader.e builder) {
        this.builder = builder;
    }
}
