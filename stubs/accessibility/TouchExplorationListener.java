// Stand-in for androidx.core's TouchExplorationStateChangeListenerWrapper under a renamed name: the
// platform listener that forwards to a callback; two wrappers of one callback are equal, so a new
// wrapper removes the one added before.
package accessibility;

import android.view.accessibility.AccessibilityManager;

import touchexplore.TouchExplorationCallback;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback callback;

    public TouchExplorationListener(TouchExplorationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        callback.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TouchExplorationListener && callback.equals(((TouchExplorationListener) other).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
