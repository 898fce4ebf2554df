// Stand-in for the androidx.core runnable that shows the soft keyboard for a focused view.
package a1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class z_2 implements Runnable {
    public final int kind;
    public final View view;

    public z_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, 0);
    }
}
