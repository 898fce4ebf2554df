// Stand-in for androidx ViewDragHelper.Callback (bundled copy, renamed): what a drag helper asks
// about a dragged view; by default nothing is captured and nothing moves.
package drag;

import android.view.View;

public abstract class ViewFinder {
    public void onDragStateChanged(int state) {
    }

    public void onPositionChanged(View changedView, int left, int top) {
    }

    public void onReleased(View releasedChild, float xvel, float yvel) {
    }

    public int getHorizontalRange(View child) {
        return 0;
    }

    public int getVerticalRange() {
        return 0;
    }

    public abstract boolean canCapture(int pointerId, View child);

    public int clampHorizontal(int left, View child) {
        return 0;
    }

    public int clampVertical(int top, View child) {
        return 0;
    }
}
