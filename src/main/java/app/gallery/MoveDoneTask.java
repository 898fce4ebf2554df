/*
 * Runs on the UI thread to finish a move in PhotoGalleryFragment. It dismisses the dialog if it is
 * still showing and pushes a CopyJob onto the MultiHost bus with the items, the target's absolute
 * path and the moved list. It then shows a toast, resets the selection count and the toolbar, and
 * refreshes the adapter and the empty view.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import model.CopyJob;

/**
 * Finishes a move in PhotoGalleryFragment. Both modes do the same work but for the toast: mode 1,
 * which ConfigFetchTask posts from its Throwable path, says the move failed; mode 0 follows a
 * success.
 */
public final class MoveDoneTask implements Runnable {
    public final int mode;
    public final PhotoGalleryFragment fragment;
    public final Dialog dialog;
    public final ArrayList items;
    public final File file;
    public final ArrayList movedItems;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PhotoGalleryFragment fragment = this.fragment;
                fragment.getClass();
                Dialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // movedItems fills the third list here, where the copy tasks pass an empty one.
                app.media3.MultiHost.getInstance().push(new CopyJob(this.items, this.file.getAbsolutePath(), this.movedItems));
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_move_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.selectedCount = 0;
                // The toolbar is reset through the static allImageActivity field, with 0 and 0L
                // matching the selectedCount just set to 0.
                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
                fragment.adapter.notifyDataSetChanged();
                fragment.updateEmptyView();
                return;
            default:
                PhotoGalleryFragment fragment2 = this.fragment;
                fragment2.getClass();
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                // The failure branch pushes the same CopyJob as the success branch; only the toast
                // differs.
                app.media3.MultiHost.getInstance().push(new CopyJob(this.items, this.file.getAbsolutePath(), this.movedItems));
                Toast.makeText(fragment2.getActivity(), fragment2.getString(R.string.txt_move_failed_string), Toast.LENGTH_SHORT).show();
                fragment2.selectedCount = 0;
                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
                fragment2.adapter.notifyDataSetChanged();
                fragment2.updateEmptyView();
                return;
        }
    }

    public MoveDoneTask(PhotoGalleryFragment fragment, Dialog dialog, ArrayList items, File file, ArrayList movedItems, int i) {
        // Mode 0 gives the success toast; any other value, not only 1, gives the failure toast.
        this.mode = i;
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
        this.file = file;
        this.movedItems = movedItems;
    }
}
