// Stand-in for Lottie's AnimatableValue (bundled copy, renamed): a model value that makes the
// keyframe animation playing it.
package keyframe;

public interface AnimatableValue {
    KeyframeAnimation createAnimation();
}
