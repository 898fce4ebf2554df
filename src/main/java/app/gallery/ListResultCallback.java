/*
 * Result callback for a MediaGalleryFragment that ignores the result value and posts a
 * FileDeleteTask with its list and dialog to the UI thread.
 */
package app.gallery;

import android.app.Dialog;

import callback.ResultCallback;

import java.util.ArrayList;

public final class ListResultCallback implements ResultCallback {

    public final int mode;
    public final MediaGalleryFragment owner;
    public final ArrayList list;
    public final Dialog dialog;

    public ListResultCallback(MediaGalleryFragment mediaGalleryFragment, ArrayList list, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = mediaGalleryFragment;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object result) {
        // Mode 0 passes code 0 and any other mode passes code 1, with no inversion, unlike
        // CopyResultCallback.
        switch (this.mode) {
            case 0: {
                MediaGalleryFragment mediaGalleryFragment = this.owner;
                // The fragment must still be attached when onResult runs, because getActivity() is
                // dereferenced without a check.
                mediaGalleryFragment.getActivity().runOnUiThread(new FileDeleteTask(mediaGalleryFragment, this.list, this.dialog, 0));
                return;
            }
            default: {
                MediaGalleryFragment mediaGalleryFragment = this.owner;
                mediaGalleryFragment.getActivity().runOnUiThread(new FileDeleteTask(mediaGalleryFragment, this.list, this.dialog, 1));
                return;
            }
        }
    }
}
