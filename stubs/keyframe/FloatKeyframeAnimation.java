// Stand-in for Lottie's FloatKeyframeAnimation (bundled copy, renamed): a float animated from a
// start to an end value.
package keyframe;

public class FloatKeyframeAnimation extends KeyframeAnimation {
    public float startValue;
    public float endValue;

    /** The value at the current progress. */
    public float getValue() {
        return startValue + (endValue - startValue) * progress;
    }
}
