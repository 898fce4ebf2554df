// Stand-in for material's BottomSheetDialog internals (its private cancelable and
// close-on-touch-outside state) reached by the bundled click and accessibility callbacks.
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;

public class ConfirmDialog extends Dialog {
    public boolean cancelable = true;
    public boolean closeOnTouchOutside;
    public boolean closeOnTouchOutsideResolved;

    public ConfirmDialog(Context context) {
        super(context);
    }
}
