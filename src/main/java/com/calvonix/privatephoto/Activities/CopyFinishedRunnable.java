/*
 * Runs once a copy finishes: it closes the progress dialog if it is still open, and queues a
 * CopyJob on the shared MultiHost instance with the copied list, the destination's absolute path
 * and a fresh empty result list. It then shows a success toast, clears the activity's selection
 * and reloads its list. Both switch branches run the same steps, so the mode value does not change
 * what happens.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import model.CopyJob;
import app.media3.MultiHost;

import java.io.File;
import java.util.ArrayList;

public final class CopyFinishedRunnable implements Runnable {

    public final int mode;
    public final Folder_Image_activity activity;
    public final Dialog dialog;
    public final ArrayList list;
    public final File file;

    public CopyFinishedRunnable(Folder_Image_activity activity, Dialog dialog, ArrayList list, File file, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
        this.file = file;
    }

    @Override
    public final void run() {
        Folder_Image_activity activity = this.activity;
        switch (mode) {
            case 0: {
                // Checking isShowing first keeps dismiss from acting on a dialog that was already
                // closed elsewhere.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MultiHost manager = MultiHost.getInstance();
                file.getName();
                String absolutePath = file.getAbsolutePath();
                // Each job gets its own new, empty list, so results from separate runs are not
                // shared.
                ArrayList results = new ArrayList<>();
                manager.push(new CopyJob(list, absolutePath, results));
                Toast.makeText(activity, activity.getString(R.string.txt_copy_successfully_string), Toast.LENGTH_SHORT).show();
                // The selection is reset in this order: the count goes to zero, the bar gets 0 and
                // 0L with its flag false, and every item is deselected before the list refresh.
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.deselectAll();
                activity.refreshList();
                return;
            }
            default: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MultiHost manager = MultiHost.getInstance();
                file.getName();
                String absolutePath = file.getAbsolutePath();
                ArrayList results = new ArrayList<>();
                manager.push(new CopyJob(list, absolutePath, results));
                Toast.makeText(activity, activity.getString(R.string.txt_copy_successfully_string), Toast.LENGTH_SHORT).show();
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.deselectAll();
                activity.refreshList();
                return;
            }
        }
    }
}
