// Stand-in for Lottie's ColorKeyframeAnimation (bundled copy, renamed): colour keyframes, and the
// colour at a progress between the current keyframe's start and end colours.
package keyframe;

import android.animation.ArgbEvaluator;

public class ColorKeyframeAnimation extends KeyframeAnimation {
    public final Keyframes keyframes;

    public ColorKeyframeAnimation(Keyframes keyframes) {
        this.keyframes = keyframes;
    }

    public int getValue(Keyframe keyframe, float progress) {
        return (Integer) new ArgbEvaluator().evaluate(progress, keyframe.startColor, keyframe.endColor);
    }

    /** One colour keyframe. */
    public static final class Keyframe {
        public final int startColor;
        public final int endColor;

        public Keyframe(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }

    /** The keyframes and which one is current. */
    public static final class Keyframes {
        public final Keyframe current;

        public Keyframes(Keyframe current) {
            this.current = current;
        }

        public Keyframe getCurrentKeyframe() {
            return current;
        }
    }
}
