// Stand-in for Lottie's ValueCallbackKeyframeAnimation (bundled copy, renamed): a value given by a
// callback; until the callback supplies one, the default value stands.
package keyframe;

import app.core.ActionCallback;

public class ValueCallbackKeyframeAnimation extends KeyframeAnimation {
    public final Object defaultValue;

    public ValueCallbackKeyframeAnimation(ActionCallback callback, Object defaultValue) {
        this.valueCallback = callback;
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        return defaultValue;
    }
}
