/*
 * Completes a copy on the UI thread. It closes the progress dialog if it is still open and
 * publishes a CopyJob through the MultiHost singleton, carrying the items and the destination's
 * absolute path. It then shows a toast and resets the fragment's selection count, selection info
 * and selection.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.Toast;

import model.CopyJob;
import app.media3.MultiHost;

import com.calvonix.privatephoto.R;

/**
 * Finishes a copy in {@link MediaListFragment} on the UI thread.
 */
public final class CopySuccessTask2 implements Runnable {

    public final MediaListFragment fragment;
    public final Dialog dialog;
    public final java.util.ArrayList items;
    public final java.io.File file;
    /**
     * Picks only the toast: 0 shows copy success, any other value shows copy failure.
     */
    public final int mode;

    public CopySuccessTask2(MediaListFragment fragment,
                     Dialog dialog, java.util.ArrayList items,
                     java.io.File file,
                     int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Both modes run the same steps, but for the toast. CopyCallback posts mode 1 after an error
        // and mode 0 after a success.
        switch (mode) {
            case 0: {
                MediaListFragment fragment = this.fragment;
                final Dialog dialog = this.dialog;
                final java.io.File file = this.file;
                final java.util.ArrayList items = this.items;
                // The isShowing check guards dismiss, so a dialog that is already closed is left
                // alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                file.getName();
                // The third CopyJob argument is a new empty list here; MoveSuccessTask2 passes its
                // selectedItems in that place.
                MultiHost.getInstance().push(new CopyJob(items, file.getAbsolutePath(), new java.util.ArrayList<>()));
                Toast.makeText(fragment.getActivity(), fragment.getText(R.string.txt_copy_successfully_string), Toast.LENGTH_SHORT).show();
                // The count is zeroed first, so it is already zero when updateSelectionInfo and
                // clearSelection run.
                fragment.selectedCount = 0;
                fragment.allVideosActivity.updateSelectionInfo(true,false,0,0L);
                fragment.clearSelection();
                break;
            }
            default: {
                MediaListFragment fragment = this.fragment;
                final Dialog dialog = this.dialog;
                final java.io.File file = this.file;
                final java.util.ArrayList items = this.items;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                file.getName();
                MultiHost.getInstance().push(new CopyJob(items, file.getAbsolutePath(), new java.util.ArrayList<>()));
                Toast.makeText(fragment.getActivity(), fragment.getText(R.string.txt_copy_failed_string), Toast.LENGTH_SHORT).show();
                fragment.selectedCount = 0;
                fragment.allVideosActivity.updateSelectionInfo(true,false,0,0L);
                fragment.clearSelection();
                break;
            }
        }
    }
}
