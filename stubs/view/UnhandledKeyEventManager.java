// Stand-in for androidx.core's unhandled-key-event bookkeeping under a renamed name.
package view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds only fields, while androidx's manager also dispatches key events.
 */
public final class UnhandledKeyEventManager {
    public static final ArrayList activeViews = new ArrayList();
    public View focusedView;
    public SparseArray<WeakReference<View>> pendingViews;
    public WeakReference<KeyEvent> lastEvent;
}
