/*
 * Hands the end of a background copy to the UI thread by posting a CopyFinishedRunnable with the
 * same dialog, copied paths and folder.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;

import java.io.File;
import java.util.ArrayList;

public final class CopyResultCallback implements mh.a_2 {

    public final int mode;

    public final Folder_Image_activity activity;

    public final Dialog dialog;

    public final ArrayList copiedPaths;

    public final File folder;

    public CopyResultCallback(Folder_Image_activity activity, Dialog dialog, ArrayList copiedPaths, File folder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.copiedPaths = copiedPaths;
        this.folder = folder;
    }

    @Override
    public final void b(Object obj) {
        // Modes are inverted when passed on: mode 0 posts a runnable with mode 1, and any other
        // mode posts one with mode 0; the received value is not used.
        switch (this.mode) {
            case 0:
                this.activity.runOnUiThread(new CopyFinishedRunnable(this.activity, this.dialog, this.copiedPaths, this.folder, 1));
                return;
            default:
                this.activity.runOnUiThread(new CopyFinishedRunnable(this.activity, this.dialog, this.copiedPaths, this.folder, 0));
                return;
        }
    }
}
