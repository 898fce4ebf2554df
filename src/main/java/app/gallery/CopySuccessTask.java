/*
 * Runs on the UI thread to finish a copy in MediaGalleryFragment. It dismisses the progress dialog
 * if it is still showing and pushes a CopyJob onto the MultiHost bus with the items, the target's
 * absolute path and an empty moved list. It then shows a toast and resets the fragment's selection
 * count, the activity's selection state and the selection itself.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import model.CopyJob;

/**
 * Finishes a copy in MediaGalleryFragment. Both modes do the same work; mode 1, posted after an
 * error, shows the copy-failed toast in place of the success toast.
 */
public final class CopySuccessTask implements Runnable {
    public final int mode;
    public final MediaGalleryFragment fragment;
    public final Dialog dialog;
    public final ArrayList items;
    public final File file;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaGalleryFragment fragment = this.fragment;
                fragment.getClass();
                Dialog dialog = this.dialog;
                // The isShowing check lets run cope with a dialog that was already closed
                // elsewhere.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The empty third list marks nothing as moved, where the move tasks pass their
                // movedItems list.
                app.media3.MultiHost.getInstance().push(new CopyJob(this.items, this.file.getAbsolutePath(), new ArrayList()));
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_copy_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.selectedCount = 0;
                // The reset goes through the static selectionActivity field, with 0 and 0L
                // matching the selectedCount just set to 0.
                MediaGalleryFragment.selectionActivity.updateSelectionState(true, false, 0, 0L);
                // This only clears the selection. Unlike MoveSuccessTask, it calls neither
                // adapter.notifyDataSetChanged() nor updateEmptyState.
                fragment.clearSelection();
                return;
            default:
                MediaGalleryFragment fragment2 = this.fragment;
                fragment2.getClass();
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                app.media3.MultiHost.getInstance().push(new CopyJob(this.items, this.file.getAbsolutePath(), new ArrayList()));
                Toast.makeText(fragment2.getActivity(), fragment2.getString(R.string.txt_copy_failed_string), Toast.LENGTH_SHORT).show();
                fragment2.selectedCount = 0;
                MediaGalleryFragment.selectionActivity.updateSelectionState(true, false, 0, 0L);
                fragment2.clearSelection();
                return;
        }
    }

    public CopySuccessTask(MediaGalleryFragment fragment, Dialog dialog, ArrayList items, File file, int i) {
        // Mode 0 gives the success toast; any other value takes the failure branch, not only 1.
        this.mode = i;
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
        this.file = file;
    }
}
