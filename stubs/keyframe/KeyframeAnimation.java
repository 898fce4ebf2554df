// Stand-in for Lottie's BaseKeyframeAnimation (bundled copy, renamed): a progress between 0 and 1,
// the listeners told when it changes, and an optional value callback.
package keyframe;

import java.util.ArrayList;

import app.core.ActionCallback;

public abstract class KeyframeAnimation {
    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
    public ActionCallback valueCallback;
    public float progress;

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onValueChanged();
            }
        }
    }

    public void setValueCallback(ActionCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}
