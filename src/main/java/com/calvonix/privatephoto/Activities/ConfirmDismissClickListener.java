/*
 * Dialog button listener that closes the dialog it belongs to and then runs the activity's
 * confirmAction, whichever button index it receives.
 */
package com.calvonix.privatephoto.Activities;

import android.content.DialogInterface;

public final class ConfirmDismissClickListener implements DialogInterface.OnClickListener {

    public final Folder_Image_activity activity;

    public ConfirmDismissClickListener(Folder_Image_activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Folder_Image_activity activity = this.activity;
        dialogInterface.dismiss();
        activity.confirmAction();
    }
}
