/*
 * Posts a TransferDoneTask to the UI thread with the same dialog, lists and folder; the received
 * value is not used.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;

import java.io.File;
import java.util.ArrayList;

public final class TransferResultCallback implements mh.a_2 {

    public final int mode;

    public final Folder_Image_activity activity;

    public final Dialog dialog;

    public final ArrayList paths;

    public final File folder;

    public final ArrayList otherPaths;

    /**
     * Putting the File before the second list selects mode 1.
     */
    public TransferResultCallback(Folder_Image_activity activity, Dialog dialog, ArrayList paths, File folder, ArrayList otherPaths) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.paths = paths;
        this.folder = folder;
        this.otherPaths = otherPaths;
    }

    @Override
    public final void b(Object obj) {
        // Each mode calls the TransferDoneTask constructor with the matching argument order, so
        // mode 0 here yields mode 0 there and the two lists keep their roles.
        switch (this.mode) {
            case 0:
                this.activity.runOnUiThread(new TransferDoneTask(this.activity, this.dialog, this.paths, this.otherPaths, this.folder));
                return;
            default:
                this.activity.runOnUiThread(new TransferDoneTask(this.activity, this.dialog, this.paths, this.folder, this.otherPaths));
                return;
        }
    }

    /**
     * Putting both lists before the File selects mode 0.
     */
    public TransferResultCallback(Folder_Image_activity activity, Dialog dialog, ArrayList paths, ArrayList otherPaths, File folder) {
        this.mode = 0;
        this.activity = activity;
        this.dialog = dialog;
        this.paths = paths;
        this.otherPaths = otherPaths;
        this.folder = folder;
    }
}
