package com.calvonix.privatephoto.Activities;

import android.content.DialogInterface;

/**
 * "Cancel" button of the album screen's move-to-vault confirmation: only closes the dialog.
 */
public final class LockCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
