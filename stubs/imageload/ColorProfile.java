// Stand-in for Glide's PreferredColorSpace (bundled copy, renamed).
package imageload;

public enum ColorProfile {
    SRGB,
    DISPLAY_P3
}
