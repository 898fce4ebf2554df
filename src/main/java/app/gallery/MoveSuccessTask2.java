/*
 * Completes a move for MediaListFragment on the UI thread. It closes the progress dialog if it is
 * still open. It publishes a CopyJob through MultiHost carrying the items, the destination's
 * absolute path and the selected items. It then shows a toast, zeroes the selection, and refreshes
 * the adapter and empty view. Mode 0 shows the move-failed text and any other mode the
 * move-success text.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.Toast;

import model.CopyJob;
import app.media3.MultiHost;

import com.calvonix.privatephoto.R;

/**
 * Finishes a move in {@link MediaListFragment} on the UI thread.
 */
public final class MoveSuccessTask2 implements Runnable {

    public final MediaListFragment fragment;
    public final Dialog dialog;
    public final java.util.ArrayList items;
    public final java.io.File file;
    /**
     * Passed as the third CopyJob argument, where CopySuccessTask2 passes an empty list.
     */
    public final java.util.ArrayList selectedItems;
    public final int mode;

    public MoveSuccessTask2(MediaListFragment fragment,
                     Dialog dialog, java.util.ArrayList items,
                     java.io.File file,
                     java.util.ArrayList selectedItems,
                     int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
        this.file = file;
        this.selectedItems = selectedItems;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Both modes run the same steps, but for the toast: DialogResultCallback posts mode 0 after
        // an error.
        switch (mode) {
            case 0: {
                MediaListFragment fragment = this.fragment;
                final Dialog dialog = this.dialog;
                final java.io.File file = this.file;
                final java.util.ArrayList items = this.items;
                final java.util.ArrayList selectedItems = this.selectedItems;
                // The isShowing check guards dismiss, so a dialog that is already closed is left
                // alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                file.getName();
                // The CopyJob is pushed in both modes, so listeners receive it whether the move
                // failed or succeeded.
                MultiHost.getInstance().push(new CopyJob(items, file.getAbsolutePath(), selectedItems));
                Toast.makeText(fragment.getActivity(), fragment.getText(R.string.txt_move_failed_string), Toast.LENGTH_SHORT).show();
                // Unlike CopySuccessTask2, this does not call clearSelection. Instead it refreshes
                // the adapter and leaves the empty-view toggle to updateEmptyView.
                fragment.selectedCount = 0;
                fragment.allVideosActivity.updateSelectionInfo(true,false,0,0L);
                fragment.mediaAdapter.notifyDataSetChanged();
                fragment.updateEmptyView();
                break;
            }
            default: {
                MediaListFragment fragment = this.fragment;
                final Dialog dialog = this.dialog;
                final java.io.File file = this.file;
                final java.util.ArrayList items = this.items;
                final java.util.ArrayList selectedItems = this.selectedItems;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                file.getName();
                MultiHost.getInstance().push(new CopyJob(items, file.getAbsolutePath(), selectedItems));
                Toast.makeText(fragment.getActivity(), fragment.getText(R.string.txt_move_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.selectedCount = 0;
                fragment.allVideosActivity.updateSelectionInfo(true,false,0,0L);
                fragment.mediaAdapter.notifyDataSetChanged();
                fragment.updateEmptyView();
                break;
            }
        }
    }
}
