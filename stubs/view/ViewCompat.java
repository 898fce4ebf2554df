// Stand-in for androidx.core's ViewCompat internals under a renamed name: no view here has
// unhandled-key listeners, so none handles the event.
package view;

import android.view.KeyEvent;
import android.view.View;

public final class ViewCompat {
    public static final int OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS;

    public static boolean handleUnhandledKeyEvent(View view, KeyEvent event) {
        return false;
    }
}
