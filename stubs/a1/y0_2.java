// Stand-in for androidx.core ViewCompat internals as the merged classes call them: applying or
// dispatching insets to a view hands the insets back unchanged.
package a1;

import android.view.View;

public final class y0_2 {
    public static final int OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS;

    private y0_2() {
    }

    /** onApplyWindowInsets: the view takes the insets as they are. */
    public static h2_2 j(View view, h2_2 insets) {
        return insets;
    }

    /** dispatchApplyWindowInsets: the insets come back as they are. */
    public static h2_2 b(View view, h2_2 insets) {
        return insets;
    }
}
