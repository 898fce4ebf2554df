/*
 * Trim-path content: turns TrimPathData's start, end and offset into float keyframe animations,
 * registers each with the layer and relays any change to its own listeners. The constructor both
 * registers and subscribes, so changes reach listeners added later through addListener.
 * setContents ignores the surrounding content.
 */
package content;

import keyframe.AnimationListener;
import keyframe.FloatKeyframeAnimation;

import model.TrimPathData;

import layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class AnimationTrack implements Content, AnimationListener {
    public final boolean hidden;
    public final int type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    public final ArrayList listeners = new ArrayList();

    public AnimationTrack(BaseLayer baseLayer, TrimPathData trimPathData) {
        // getClass() only dereferences trimPathData, so a null fails before any animation is
        // created.
        trimPathData.getClass();
        this.hidden = trimPathData.ignoreHidden;
        this.type = trimPathData.type;
        FloatKeyframeAnimation floatKeyframeAnimation = (FloatKeyframeAnimation) trimPathData.start.createAnimation();
        this.start = floatKeyframeAnimation;
        FloatKeyframeAnimation floatKeyframeAnimation2 = (FloatKeyframeAnimation) trimPathData.end.createAnimation();
        this.end = floatKeyframeAnimation2;
        FloatKeyframeAnimation floatKeyframeAnimation3 = (FloatKeyframeAnimation) trimPathData.offset.createAnimation();
        this.offset = floatKeyframeAnimation3;
        baseLayer.addAnimation(floatKeyframeAnimation);
        baseLayer.addAnimation(floatKeyframeAnimation2);
        baseLayer.addAnimation(floatKeyframeAnimation3);
        floatKeyframeAnimation.addUpdateListener(this);
        floatKeyframeAnimation2.addUpdateListener(this);
        floatKeyframeAnimation3.addUpdateListener(this);
    }

    @Override
    public final void setContents(List list, List list2) {
    }

    @Override
    public final void onValueChanged() {
        // Listeners are called in the order added. The size is re-read on each pass, so a listener
        // added during a callback is called in the same round.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((AnimationListener) arrayList.get(i)).onValueChanged();
            i++;
        }
    }

    public final void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }
}
