/*
 * Runs on the UI thread to finish a move in MediaGalleryFragment. It dismisses the dialog if it is
 * still showing and pushes a CopyJob onto the MultiHost bus with the items, the target's absolute
 * path and the moved list. It then shows a toast, resets the selection count and the activity's
 * selection state, refreshes the adapter and updates the empty state.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import model.CopyJob;

/**
 * Finishes a move in MediaGalleryFragment. Both modes do the same work but for the toast: mode 0,
 * which FileOpCallback posts from its Throwable path, says the move failed; mode 1 follows a
 * success.
 */
public final class MoveSuccessTask implements Runnable {
    public final int mode;
    public final MediaGalleryFragment fragment;
    public final Dialog dialog;
    public final ArrayList items;
    public final File file;
    public final ArrayList movedItems;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaGalleryFragment fragment = this.fragment;
                fragment.getClass();
                Dialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The failure branch passes the same three values as the success branch, including
                // movedItems.
                app.media3.MultiHost.getInstance().push(new CopyJob(this.items, this.file.getAbsolutePath(), this.movedItems));
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_move_failed_string), Toast.LENGTH_SHORT).show();
                fragment.selectedCount = 0;
                // The reset goes through the static selectionActivity field, so that field must be
                // set before this runs.
                MediaGalleryFragment.selectionActivity.updateSelectionState(true, false, 0, 0L);
                fragment.adapter.notifyDataSetChanged();
                // The empty state is updated after the adapter refresh; CopySuccessTask does
                // neither step.
                fragment.updateEmptyState();
                return;
            default:
                MediaGalleryFragment fragment2 = this.fragment;
                fragment2.getClass();
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                app.media3.MultiHost.getInstance().push(new CopyJob(this.items, this.file.getAbsolutePath(), this.movedItems));
                Toast.makeText(fragment2.getActivity(), fragment2.getString(R.string.txt_move_successfully_string), Toast.LENGTH_SHORT).show();
                fragment2.selectedCount = 0;
                MediaGalleryFragment.selectionActivity.updateSelectionState(true, false, 0, 0L);
                fragment2.adapter.notifyDataSetChanged();
                fragment2.updateEmptyState();
                return;
        }
    }

    public MoveSuccessTask(MediaGalleryFragment fragment, Dialog dialog, ArrayList items, File file, ArrayList movedItems, int i) {
        // Mode 0 is the failure branch here, the reverse of MoveDoneTask; any nonzero value gives
        // the success toast.
        this.mode = i;
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
        this.file = file;
        this.movedItems = movedItems;
    }
}
