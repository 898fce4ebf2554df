// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this does nothing.
// BaseImageDecoder.
package if_;

public final class a_2 {
}
