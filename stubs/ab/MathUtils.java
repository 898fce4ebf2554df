// Stand-in for material's AnimationUtils.lerp under an obfuscated name (the int form takes the
// fraction second).
package ab;

public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }

    public static int lerpInt(int startValue, float fraction, int endValue) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
