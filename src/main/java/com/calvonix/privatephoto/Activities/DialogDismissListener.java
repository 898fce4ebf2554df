/*
 * Confirms a delete from a dialog: the click closes the dialog first and then asks the folder
 * activity to delete the selected items.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Folder_Image_activity activity;
    public final Dialog dialog;

    public DialogDismissListener(Folder_Image_activity activity, Dialog dialog2) {
        this.activity = activity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Any exception from deleteSelected is swallowed, so a failed delete shows no message
        // here, and the dialog is already closed.
        try {
            activity.deleteSelected();
        } catch (Exception unused) {
        }
    }
}
