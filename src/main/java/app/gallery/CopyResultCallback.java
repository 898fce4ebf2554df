/*
 * Result callback for a MediaGalleryFragment that ignores the result value and hands its dialog,
 * list and file to a CopySuccessTask posted to the UI thread.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;

import callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;

public final class CopyResultCallback implements ResultCallback {

    public final int mode;
    public final MediaGalleryFragment owner;
    public final Dialog dialog;
    public final ArrayList list;
    public final File file;

    public CopyResultCallback(MediaGalleryFragment mediaGalleryFragment, Dialog dialog, ArrayList list, File file, int mode) {
        this.mode = mode;
        this.owner = mediaGalleryFragment;
        this.dialog = dialog;
        this.list = list;
        this.file = file;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = this.owner.getActivity();
        // With no activity the callback returns without posting, so nothing runs after the
        // fragment is detached.
        if (activity == null) {
            return;
        }
        // The mode is inverted when passed on: mode 0 builds CopySuccessTask with code 1, and any
        // other mode builds it with code 0.
        switch (this.mode) {
            case 0: {
                MediaGalleryFragment mediaGalleryFragment = this.owner;
                activity.runOnUiThread(new CopySuccessTask(mediaGalleryFragment, this.dialog, this.list, this.file, 1));
                return;
            }
            default: {
                MediaGalleryFragment mediaGalleryFragment = this.owner;
                activity.runOnUiThread(new CopySuccessTask(mediaGalleryFragment, this.dialog, this.list, this.file, 0));
                return;
            }
        }
    }
}
