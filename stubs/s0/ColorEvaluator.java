// Stand-in for androidx.core's ColorUtils.setAlphaComponent under an obfuscated name.
package s0;

public final class ColorEvaluator {
    private ColorEvaluator() {
    }

    /** The colour with its alpha replaced (0..255). */
    public static int evaluate(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
