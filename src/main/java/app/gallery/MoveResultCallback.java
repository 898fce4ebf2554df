/*
 * Result callback for a PhotoGalleryFragment that ignores the result value. If the fragment is
 * still added and has an activity, it posts a TaskRunnable with its dialog, list and file to the
 * UI thread.
 */
package app.gallery;

import android.app.Dialog;

import callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;

public final class MoveResultCallback implements ResultCallback {

    public final int mode;
    public final PhotoGalleryFragment owner;
    public final Dialog dialog;
    public final ArrayList list;
    public final File file;

    public MoveResultCallback(PhotoGalleryFragment copyMoveFragment, Dialog dialog, ArrayList list, File file, int mode) {
        this.mode = mode;
        this.owner = copyMoveFragment;
        this.dialog = dialog;
        this.list = list;
        this.file = file;
    }

    @Override
    public final void onResult(Object result) {
        // The mode is inverted when passed on: 0 gives TaskRunnable code 1, and any other mode
        // gives code 0.
        switch (this.mode) {
            case 0: {
                androidx.fragment.app.Fragment fragment = this.owner;
                // Both isAdded() and the activity are checked, so a result that arrives after the
                // fragment has left its activity is dropped without posting.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new TaskRunnable(fragment, this.dialog, this.list, this.file, 1));
                }
                return;
            }
            default: {
                androidx.fragment.app.Fragment fragment = this.owner;
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new TaskRunnable(fragment, this.dialog, this.list, this.file, 0));
                }
                return;
            }
        }
    }
}
