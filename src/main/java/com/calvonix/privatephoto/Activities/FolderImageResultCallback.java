package com.calvonix.privatephoto.Activities;

import callback.ResultCallback;

import java.util.ArrayList;

/**
 * On completion, whether the work failed or succeeded, both modes post the delete follow-up to the
 * UI thread. Mode 0 uses FolderUpdateTask 2 and others use 3, which behave alike.
 */
public final class FolderImageResultCallback implements ResultCallback {
    public final int mode;
    public final Folder_Image_activity activity;
    public final ArrayList files;

    public FolderImageResultCallback(Folder_Image_activity activity, ArrayList arrayList, int i) {
        this.mode = i;
        this.activity = activity;
        this.files = arrayList;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                activity.runOnUiThread(new FolderUpdateTask(activity, files, 2));
                return;
            default:
                activity.runOnUiThread(new FolderUpdateTask(activity, files, 3));
                return;
        }
    }
}
