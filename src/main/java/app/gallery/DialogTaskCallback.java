/*
 * Receives a background task's outcome for a PhotoGalleryFragment and moves the follow-up onto the
 * UI thread as a DismissRefreshRunnable for the given dialog. Mode 0 expects a Throwable and uses
 * runnable mode 1. Any other mode expects a Boolean and uses runnable mode 0. Nothing is scheduled
 * when the fragment has no activity, since there is then no UI thread to post to.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;

public final class DialogTaskCallback implements mh.a_2 {

    public final int mode;
    public final PhotoGalleryFragment fragment;
    public final Dialog dialog;

    public DialogTaskCallback(PhotoGalleryFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void b(Object t) {

        switch (mode) {
            case 0:

                final Throwable errorT = (Throwable) t;
                PhotoGalleryFragment gallery = fragment;
                Activity activity = gallery.getActivity();
                Dialog dialogRef = this.dialog;

                if (activity != null) {
                    activity.runOnUiThread(new DismissRefreshRunnable(gallery, dialogRef, 1));
                }
                break;

            default:
                final Boolean success = (Boolean) t;
                PhotoGalleryFragment frag = fragment;
                Activity act = frag.getActivity();
                if (act != null) {
                    act.runOnUiThread(new DismissRefreshRunnable(frag, dialog, 0));
                }
                break;
        }
    }
}
