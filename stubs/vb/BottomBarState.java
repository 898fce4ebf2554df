// Stand-in for the private state of material's BottomAppBar that its own window-insets listener (the
// vb.d0_2 listener copied into app.dispatch.Dispatcher.p) reads and writes: which insets pad the bar
// (A0 bottom, B0 left, C0 right), the last insets (H0 bottom, J0 left, I0 right), the running
// animators (q0, r0), and the two relayout steps (J: cutout and fab position, I: menu position).
// BottomAppBar keeps all of these private and has no public way to set them.
package vb;

import android.animation.Animator;

public class BottomBarState {
    public boolean A0;
    public boolean B0;
    public boolean C0;
    public int H0;
    public int I0;
    public int J0;
    public Animator q0;
    public Animator r0;

    /** Recomputes the cutout and moves the fab; this state has no view to move. */
    public void J() {
    }

    /** Repositions the action menu; this state has no menu. */
    public void I() {
    }
}
