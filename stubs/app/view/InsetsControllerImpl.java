// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: the view and platform
// controller.
package app.view;

import android.view.View;
import android.view.WindowInsetsController;

public final class InsetsControllerImpl {
    public final int kind;
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerImpl(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
