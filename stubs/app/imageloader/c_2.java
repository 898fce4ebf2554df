// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// DisplayImageOptions (and its Builder): b = cache in memory, c = cache on disk.
package app.imageloader;

public final class c_2 {
    public boolean b;
    public boolean c;

    public c_2() {
    }

    public c_2(c_2 builder) {
        this.b = builder.b;
        this.c = builder.c;
    }
}
