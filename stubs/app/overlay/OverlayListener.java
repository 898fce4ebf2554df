// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.overlay;

public interface OverlayListener {

    default void onClosed() {
    }

    default void onHidden(int i) {
    }

    default void onOpened() {
    }

    default void onPaused() {
    }

    default void onResumed() {
    }

    default void onStarted() {
    }
}
