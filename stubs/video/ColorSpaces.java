// Stand-in for an ExoPlayer ColorInfo helper (renamed): maps a Matroska colour space to C.COLOR_SPACE_*.
package video;

public final class ColorSpaces {
    private ColorSpaces() {
    }

    public static int toColorSpace(int isoColorSpace) {
        switch (isoColorSpace) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }
}
