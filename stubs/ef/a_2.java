// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// LruMemoryCache: its size limit in bytes.
package ef;

public final class a_2 {
    public final int maxSize;

    public a_2(int maxSize) {
        this.maxSize = maxSize;
    }
}
