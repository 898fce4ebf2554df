// Stand-in for androidx.core's AccessibilityManagerCompat.TouchExplorationStateChangeListener under
// a renamed name.
package touchexplore;

public interface TouchExplorationCallback {
    void onTouchExplorationStateChanged(boolean enabled);
}
