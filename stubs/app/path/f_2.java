// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// A merged library class; kind 4 is the disk cache's file name generator (HashCodeFileNameGenerator).
package app.path;

public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
