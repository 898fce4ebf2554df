// Stand-in for ExoPlayer's ColorInfo under a bundled name: colour space, range and transfer (-1 when
// unset); SDR BT.709 is the default.
package app.media;

public final class ColorSpec {
    public static final ColorSpec DEFAULT = new ColorSpec(1, 2, 3);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorSpec(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    /** Whether every field is set. */
    public boolean isValid() {
        return colorSpace != -1 && colorRange != -1 && colorTransfer != -1;
    }
}
