/*
 * Closes a dialog on the UI thread. Then, on API 30 and above, when the preferences report storage
 * permission as not granted, it asks MediaListFragment to delete its pendingPaths. Both kinds run
 * identical steps.
 */
package app.gallery;

import android.app.Dialog;
import android.os.Build;
import java.util.ArrayList;

public final class DialogDismissRunnable implements Runnable{
    public final int kind;
    public final MediaListFragment host;
    public final Dialog dialog;

    public DialogDismissRunnable(MediaListFragment fragment, Dialog dialog, int i) {
        this.kind = i;
        this.host = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaListFragment fragment = this.host;
                fragment.getClass();
                Dialog dialog = this.dialog;
                // Dismissal happens only if the dialog is still showing; the delete step below
                // runs either way.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On older API levels, or when isStoragePermissionGranted() is true, nothing follows the dismiss.
                if (Build.VERSION.SDK_INT >= 30 && !fragment.preferences.isStoragePermissionGranted()) {
                    // pendingPaths is the fragment's own list, passed by reference; getActivity()
                    // returns null once the fragment is detached, and that value goes straight to
                    // deleteMedia.
                    ArrayList<String> arrayList = fragment.pendingPaths;
                    fragment.deleteMedia(fragment.getActivity(), arrayList);
                    return;
                }
                return;
            default:
                MediaListFragment fragment2 = this.host;
                fragment2.getClass();
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                if (Build.VERSION.SDK_INT >= 30 && !fragment2.preferences.isStoragePermissionGranted()) {
                    ArrayList<String> arrayList2 = fragment2.pendingPaths;
                    fragment2.deleteMedia(fragment2.getActivity(), arrayList2);
                    return;
                }
                return;
        }
    }
}
