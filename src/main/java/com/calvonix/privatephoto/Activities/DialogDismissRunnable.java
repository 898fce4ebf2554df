/*
 * Closes a dialog shown by Folder_Image_activity and then, on API 30 or later when its preferences
 * report no all-files access, asks the activity to request that access through its permission
 * launcher. Any exception thrown by that request is caught and ignored.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.os.Build;

public final class DialogDismissRunnable implements Runnable {
    public final Folder_Image_activity activity;

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        Folder_Image_activity activity = this.activity;
        // Mode 0 goes to the first case and any other value to default, and both branches run the
        // same steps.
        switch (mode) {
            case 0:
                // Close the dialog, then request the permission on API 30+ if it is not granted yet
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (Build.VERSION.SDK_INT >= 30 && !activity.preferences.hasAllFilesAccess()) {
                    try {
                        activity.requestPermission(activity, activity.permissionLauncher);
                    } catch (Exception e) {
                    }
                }
                return;
            default:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (Build.VERSION.SDK_INT >= 30 && !activity.preferences.hasAllFilesAccess()) {
                    try {
                        activity.requestPermission(activity, activity.permissionLauncher);
                    } catch (Exception e) {
                    }
                }
                return;
        }
    }

    public final int mode;
    public final Dialog dialog;

    /**
     * run uses dialog and activity without null checks, so both must be non-null.
     */
    public DialogDismissRunnable(Folder_Image_activity act, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = act;
        this.dialog = dialog;
    }

}
