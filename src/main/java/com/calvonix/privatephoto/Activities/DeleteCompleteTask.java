/*
 * Finishes a delete on the UI thread. It announces the deleted items through the MultiHost
 * instance, closes the dialog, clears the selection, refreshes the activity's list and views, and
 * shows a success toast. It then removes the items from the activity, and if nothing remains
 * displayed it deletes the folder directory and asks the media scanner to rescan its path. Both
 * modes run the same steps, but the default mode ignores exceptions from refreshList and
 * updateViews so the later steps still run.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import app.media3.MultiHost;
import model.DeleteEvent2;

public final class DeleteCompleteTask implements Runnable {

    public final int mode;

    public final Folder_Image_activity activity;

    public final ArrayList items;

    public final Dialog dialog;

    public DeleteCompleteTask(Folder_Image_activity activity, ArrayList items, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        ArrayList items = this.items;
        Folder_Image_activity activity = this.activity;
        switch (mode) {
            case 0: {
                MultiHost.getInstance().push(new DeleteEvent2(1, items));
                // Checking isShowing keeps a dialog that was already closed elsewhere from being
                // dismissed again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.adapter.notifyDataSetChanged();
                activity.refreshList();
                Toast.makeText(activity, activity.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                activity.removeItems(items);
                activity.updateViews();
                // The folder itself is removed once it holds no more images.
                if (activity.displayItems.isEmpty() && activity.folder.path != null) {
                    // File.delete removes a directory only when it is empty, so leftover entries
                    // keep the folder; its result is ignored and the scan runs either way.
                    new File(activity.folder.path).delete();
                    String folderPath = activity.folder.path;
                    if (folderPath != null) {
                        MediaScannerConnection.scanFile(activity, new String[]{folderPath}, null, new MediaScanListener(0));
                    }
                }
                return;
            }
            default: {
                MultiHost.getInstance().push(new DeleteEvent2(1, items));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.adapter.notifyDataSetChanged();
                // In this mode a failure in refreshList is swallowed, so the toast, the item
                // removal and the empty-folder check still happen.
                try {
                    activity.refreshList();
                } catch (Exception e) {
                }
                Toast.makeText(activity, activity.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                activity.removeItems(items);
                try {
                    activity.updateViews();
                } catch (Exception e) {
                }
                // The folder itself is removed once it holds no more images.
                if (activity.displayItems.isEmpty() && activity.folder.path != null) {
                    new File(activity.folder.path).delete();
                    String folderPath = activity.folder.path;
                    if (folderPath != null) {
                        MediaScannerConnection.scanFile(activity, new String[]{folderPath}, null, new MediaScanListener(0));
                    }
                }
                return;
            }
        }
    }
}
