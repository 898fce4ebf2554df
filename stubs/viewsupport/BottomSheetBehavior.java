// Stand-in for material's BottomSheetBehavior internals (its package-private and private members
// under their obfuscated names) under the used simple name, for bundled settle and drag callbacks
// no job runs. The offsets are plain values; settling sets the state at once, with no animation.
package viewsupport;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /** The sheet view. */
    public WeakReference l0;
    /** A nested scrolling child. */
    public WeakReference n0;
    /** State. */
    public int c0 = STATE_COLLAPSED;
    /** Fit to contents, hideable, draggable, touching a scrolling child. */
    public boolean s = true;
    public boolean Z;
    public boolean b0 = true;
    public boolean t0;
    /** Offsets: fit-to-contents, half-expanded, collapsed; and the parent height. */
    public int U;
    public int V;
    public int X;
    public int k0;
    /** Active pointer id. */
    public int r0 = -1;
    /** Maximum fling velocity. */
    public float u;
    public int expandedOffset;

    /** The expanded offset. */
    public int E() {
        return s ? U : expandedOffset;
    }

    /** Sets the state. */
    public void L(int state) {
        c0 = state;
    }

    /** Tells slide callbacks the new top; the stand-in has none. */
    public void A(int top) {
    }

    /** Whether a fling hides the sheet; the stand-in sheet never hides on a fling. */
    public boolean M(View child, float yvel) {
        return false;
    }

    /** Moves to a state. */
    public void N(View child, int state, boolean isReleasingView) {
        c0 = state;
    }
}
