// Stand-in for Lottie's BaseLayer (bundled copy, renamed): the keyframe animations the layer
// drives.
package layer;

import java.util.ArrayList;

import keyframe.KeyframeAnimation;

public class BaseLayer {
    public final ArrayList<KeyframeAnimation> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeAnimation animation) {
        animations.remove(animation);
    }
}
