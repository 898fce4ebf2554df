/*
 * Closes a PhotoGalleryFragment dialog. On Android API level 30 or higher, when the fragment's
 * prefs report no storage permission, it then starts deleting the fragment's pending paths. Kind 0
 * and every other kind run the same steps.
 */
package app.gallery;

import android.app.Dialog;
import android.os.Build;

import java.util.ArrayList;

public final class DismissRefreshRunnable implements Runnable {
    public final int kind;
    public final PhotoGalleryFragment fragment;
    public final Dialog dialog;

    public DismissRefreshRunnable(PhotoGalleryFragment photoGalleryFragment, Dialog dialog, int i) {
        this.kind = i;
        this.fragment = photoGalleryFragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoGalleryFragment photoGalleryFragment = this.fragment;
                photoGalleryFragment.getClass();
                Dialog dialog = this.dialog;
                // The isShowing check lets the runnable run after the dialog has already closed
                // without dismissing it twice.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // With permission granted, or below API level 30, nothing happens beyond the
                // dismissal. deleteMedia receives the fragment's current activity, which is null
                // if the fragment is detached.
                if (Build.VERSION.SDK_INT >= 30 && !photoGalleryFragment.prefs.isStoragePermissionGranted()) {
                    ArrayList represent = photoGalleryFragment.pendingPaths;
                    photoGalleryFragment.deleteMedia(photoGalleryFragment.getActivity(), represent);
                    return;
                }
                return;
            default:
                PhotoGalleryFragment photoGalleryFragment2 = this.fragment;
                photoGalleryFragment2.getClass();
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                if (Build.VERSION.SDK_INT >= 30 && !photoGalleryFragment2.prefs.isStoragePermissionGranted()) {
                    ArrayList represent2 = photoGalleryFragment2.pendingPaths;
                    photoGalleryFragment2.deleteMedia(photoGalleryFragment2.getActivity(), represent2);
                    return;
                }
                return;
        }
    }
}
