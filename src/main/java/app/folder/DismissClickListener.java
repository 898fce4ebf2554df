/*
 * Dismisses the given dialog when clicked. Every index, 0 through 9 and any other value, runs the
 * same dismiss call, so the number a caller passes does not change the behavior.
 */
package app.folder;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Any int is accepted, including negatives, and it only selects among branches that all do the
     * same thing.
     */
    public final int i;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
