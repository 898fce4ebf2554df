/*
 * Result callback that ignores the result object and posts a DialogDismissRunnable for the stored
 * dialog on the activity's UI thread, passing code 0 when mode is 0 and code 1 otherwise.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;

import callback.ResultCallback;

public final class CopyResultCallback2 implements ResultCallback {

    public final int mode;
    public final Folder_Image_activity activity;
    public final Dialog dialog;

    public CopyResultCallback2(Folder_Image_activity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        Folder_Image_activity activity = this.activity;
        switch (mode) {
            case 0:
                // Error result
                activity.runOnUiThread(new DialogDismissRunnable(activity, dialog, 0));
                return;
            default:
                // Success result
                activity.runOnUiThread(new DialogDismissRunnable(activity, dialog, 1));
                return;
        }
    }
}
