// Stand-in for Glide's DecodeFormat (bundled copy, renamed).
package imageload;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
