/*
 * Finishes a move on the UI thread. It closes the progress dialog, announces a CopyJob with the
 * destination's absolute path through the MultiHost instance, shows a success toast, resets the
 * selection, and refreshes the activity's list and views. The two constructors take the same lists
 * in different orders, and each mode reverses the order it passes them to CopyJob. So when built
 * by TransferResultCallback, both modes produce CopyJob(movedPaths, folder path, sourcePaths).
 * Only mode 0 removes paths from the activity first.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import app.media3.MultiHost;
import model.CopyJob;

public final class TransferDoneTask implements Runnable {

    public final int mode;

    public final Folder_Image_activity activity;

    public final Dialog dialog;

    public final ArrayList paths;

    public final File folder;

    public final ArrayList otherPaths;

    /**
     * This constructor, with the File before the second list, sets mode 1.
     */
    public TransferDoneTask(Folder_Image_activity activity, Dialog dialog, ArrayList paths, File folder, ArrayList otherPaths) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.paths = paths;
        this.folder = folder;
        this.otherPaths = otherPaths;
    }

    @Override
    public final void run() {
        ArrayList otherPaths = this.otherPaths;
        ArrayList paths = this.paths;
        File folder = this.folder;
        Dialog dialog = this.dialog;
        Folder_Image_activity activity = this.activity;
        switch (this.mode) {
            case 0: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // In mode 0, paths holds the source paths, so the originals leave the activity's
                // data before the list is refreshed.
                activity.removeItems(paths);
                MultiHost bus = MultiHost.getInstance();
                folder.getName();
                String absolutePath = folder.getAbsolutePath();
                bus.push(new CopyJob(otherPaths, absolutePath, paths));
                Toast.makeText(activity, activity.getString(R.string.txt_move_successfully_string), Toast.LENGTH_SHORT).show();
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.adapter.notifyDataSetChanged();
                activity.refreshList();
                activity.updateViews();
                return;
            }
            default: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MultiHost bus = MultiHost.getInstance();
                folder.getName();
                String absolutePath = folder.getAbsolutePath();
                bus.push(new CopyJob(paths, absolutePath, otherPaths));
                Toast.makeText(activity, activity.getString(R.string.txt_move_successfully_string), Toast.LENGTH_SHORT).show();
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.adapter.notifyDataSetChanged();
                activity.refreshList();
                activity.updateViews();
                return;
            }
        }
    }

    /**
     * This constructor, with both lists before the File, sets mode 0.
     */
    public TransferDoneTask(Folder_Image_activity activity, Dialog dialog, ArrayList paths, ArrayList otherPaths, File folder) {
        this.mode = 0;
        this.activity = activity;
        this.dialog = dialog;
        this.paths = paths;
        this.otherPaths = otherPaths;
        this.folder = folder;
    }
}
