// Stand-in for two small math helpers that the app had bundled from libraries, merged under one
// renamed class: uCrop's cubic ease-in-out (the crop view's zoom animations) and material's
// clamp (the bottom-sheet drag callback). Both compute what their originals compute.
package util;

public final class FragmentHost {
    private FragmentHost() {
    }

    /** Cubic ease-in-out from 0 to delta over duration, at time t. */
    public static float interpolate(float time, float delta, float duration) {
        time /= duration / 2f;
        if (time < 1f) {
            return delta / 2f * time * time * time;
        }
        time -= 2f;
        return delta / 2f * (time * time * time + 2f);
    }

    /** value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
