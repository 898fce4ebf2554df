// Stand-in for exoplayer-ui's control-view layout manager under its obfuscated name: its overflow
// show (q) and hide (r) animators.
package k8;

import android.animation.ValueAnimator;

public class n0_2 {
    public final ValueAnimator q = new ValueAnimator();
    public final ValueAnimator r = new ValueAnimator();

    /** resetHideCallbacks. */
    public void g() {
    }
}
