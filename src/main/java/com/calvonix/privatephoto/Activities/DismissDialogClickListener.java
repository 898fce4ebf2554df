/*
 * View click listener that closes the dialog it was built with; it serves as the cancel action on
 * the progress and move dialogs.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every mode simply closes the dialog.
        dialog.dismiss();
    }
}
