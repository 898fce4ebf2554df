/*
 * Runs a copy or a move for one button of a dialog, chosen by mode: 0 passes "copy" to
 * transferFiles and any other value passes "move". Each branch returns as soon as its outcome is
 * handled, so only one transfer runs per click.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

public final class CopyMoveClickListener implements View.OnClickListener {
    public final int mode;
    public final Folder_Image_activity activity;
    public final Dialog dialog;

    public CopyMoveClickListener(Folder_Image_activity activity, Dialog dialog2, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                try {
                    activity.transferFiles("copy");
                } catch (Exception unused) {
                    // On failure the toast uses the clicked view's context, and the early return
                    // keeps the dialog on screen.
                    Toast.makeText(view.getContext(), R.string.txt_copy_failed_string, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed only when the transfer completes without throwing.
                dialog.dismiss();
                return;
            default:
                try {
                    activity.transferFiles("move");
                } catch (Exception unused2) {
                    Toast.makeText(view.getContext(), R.string.txt_move_failed_string, Toast.LENGTH_SHORT).show();
                    return;
                }
                // This line follows the same rule as the copy branch: it is reached only when the
                // move returned normally.
                dialog.dismiss();
                return;
        }
    }
}
