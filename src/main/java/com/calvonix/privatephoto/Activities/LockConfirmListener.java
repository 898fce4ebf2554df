package com.calvonix.privatephoto.Activities;

import android.content.DialogInterface;

/**
 * "Lock" button of the album screen's move-to-vault confirmation: closes the dialog and runs the
 * same hide as the select bar's lock button (FolderImageClickListener kind 2).
 */
public final class LockConfirmListener implements DialogInterface.OnClickListener {
    public final Folder_Image_activity activity;

    public LockConfirmListener(Folder_Image_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        new FolderImageClickListener(activity, 2).onClick(null);
    }
}
