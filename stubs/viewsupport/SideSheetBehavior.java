// Stand-in for material's SideSheetBehavior internals (its package-private and private members under
// their obfuscated names) under the used simple name, for bundled settle and drag callbacks no job
// runs. Settling sets the state at once, with no animation.
package viewsupport;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import app.ui.callbacks.SheetCallback;

public class SideSheetBehavior extends CoordinatorLayout.Behavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet view, and a coplanar sibling. */
    public WeakReference G;
    public WeakReference H;
    /** The edge the sheet sits on. */
    public final Delegate r = new Delegate();
    /** Child width and inner margin. */
    public int C;
    public int F;
    /** Draggable. */
    public boolean x = true;
    /** State. */
    public int y = STATE_HIDDEN;
    public final Set<SheetCallback> M = new LinkedHashSet<>();

    /** Sets the state. */
    public void x(int state) {
        y = state;
    }

    /** Moves to a state. */
    public void z(View child, int state, boolean isReleasingView) {
        y = state;
    }

    /** The sheet edge: the offsets and release decisions of a right-edge sheet with no size. */
    public static class Delegate {
        public int l() {
            return 0;
        }

        public int m() {
            return 0;
        }

        public int n() {
            return 0;
        }

        public int o() {
            return 0;
        }

        public float g(int left) {
            return 0f;
        }

        public boolean s(float xvel) {
            return false;
        }

        public boolean t(View releasedChild) {
            return false;
        }

        public boolean u(float xvel, float yvel) {
            return false;
        }

        public boolean w(View releasedChild, float xvel) {
            return false;
        }

        public void y(ViewGroup.MarginLayoutParams params, int left, int right) {
        }
    }
}
