// Stand-in for androidx.core's KeyEventDispatcher.Component under a renamed name.
package view;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
    boolean dispatch(KeyEvent event);
}
