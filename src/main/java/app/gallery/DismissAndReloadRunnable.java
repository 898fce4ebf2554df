/*
 * Closes a progress dialog on the UI thread and, where needed, restarts a delete through the
 * fragment's requestDelete. Its two action branches run the same steps, so actions 0 and 1 behave
 * alike.
 */
package app.gallery;

import android.app.Dialog;
import android.os.Build;

public final class DismissAndReloadRunnable implements Runnable {
    public final MediaGalleryFragment fragment;
    public final Dialog dialog;
    public final int action;

    public DismissAndReloadRunnable(MediaGalleryFragment fragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MediaGalleryFragment mediaGalleryFragment = this.fragment;
                mediaGalleryFragment.getClass();
                Dialog dialog = this.dialog;
                // Dismiss only while the dialog is still showing, so a dialog closed elsewhere is
                // not dismissed again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On API 30 and above, when prefs report that storage permission is not granted,
                // the fragment's pendingPaths are handed to requestDelete with the host activity.
                // On older releases, or with permission granted, nothing more happens.
                if (Build.VERSION.SDK_INT >= 30 && !mediaGalleryFragment.prefs.isStoragePermissionGranted()) {
                    mediaGalleryFragment.requestDelete(mediaGalleryFragment.getActivity(), mediaGalleryFragment.pendingPaths);
                    return;
                }
                return;
            default:
                MediaGalleryFragment mediaGalleryFragment2 = this.fragment;
                mediaGalleryFragment2.getClass();
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                if (Build.VERSION.SDK_INT >= 30 && !mediaGalleryFragment2.prefs.isStoragePermissionGranted()) {
                    mediaGalleryFragment2.requestDelete(mediaGalleryFragment2.getActivity(), mediaGalleryFragment2.pendingPaths);
                    return;
                }
                return;
        }
    }
}
