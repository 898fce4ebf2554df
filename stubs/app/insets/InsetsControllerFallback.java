// Stand-in for androidx.core's pre-API-30 insets controller: the view it controls.
package app.insets;

import android.view.View;

public final class InsetsControllerFallback {
    public final int kind;
    public final View view;

    public InsetsControllerFallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
