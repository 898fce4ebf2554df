// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// A merged library class; kind 7 is the fuzzy memory cache's key comparator.
package b0;

public final class d {
    public final int kind;

    public d(int kind) {
        this.kind = kind;
    }
}
