// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener (bundled copy, renamed).
package keyframe;

public interface AnimationListener {
    void onValueChanged();
}
