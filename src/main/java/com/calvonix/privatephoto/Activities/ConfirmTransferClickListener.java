/*
 * Handles the confirm click of a transfer dialog: it asks the activity to copy the chosen files
 * into the destination, shows a long failure toast if that call throws, and then closes the
 * dialog.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

public final class ConfirmTransferClickListener implements View.OnClickListener {

    public final Folder_Image_activity activity;
    public final File file;
    public final ArrayList files;
    public final Dialog dialog;

    public ConfirmTransferClickListener(Folder_Image_activity activity, File file, ArrayList files, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.files = files;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Folder_Image_activity activity = this.activity;
        try {
            // The destination comes before the list here, and any exception from the copy is
            // caught below so it never reaches the click dispatcher.
            activity.copyFilesTo(file, files);
        } catch (Exception e) {
            // Failures are reported to the user; the dialog is closed either way.
            Toast.makeText(activity, R.string.txt_copy_failed_string, Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
