/*
 * Finishes a delete or move on the UI thread for the folder image screen. Every mode pushes a
 * DeleteEvent2 with status 1 for the file list through MultiHost, clears selectedCount and the
 * selection bar, deselects, and removes the files from the activity. Mode 0 also notifies the
 * adapter, toasts success, refreshes and deletes the folder once it is empty. Mode 1 also notifies
 * the adapter. Mode 2 and the default mode close the progress dialog, also push a DeleteEvent, and
 * refresh.
 */
package com.calvonix.privatephoto.Activities;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import app.media3.MultiHost;
import app.gallery.ui.ScanCompletedListener;
import model.DeleteEvent;
import model.DeleteEvent2;

import java.io.File;
import java.util.ArrayList;

public final class FolderUpdateTask implements Runnable {
    public final int mode;
    public final Folder_Image_activity activity;
    public final ArrayList files;

    public FolderUpdateTask(Folder_Image_activity activity, ArrayList files, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void run() {
        String path;
        switch (this.mode) {
            case 0:
                MultiHost.getInstance().push(new DeleteEvent2(1, files));
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.adapter.notifyDataSetChanged();
                activity.deselectAll();
                Toast.makeText(activity, activity.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                // removeItems runs after deselectAll and before refreshList, so the refresh and
                // the emptiness check below both see the files already removed.
                activity.removeItems(files);
                activity.refreshList();
                // Remove the folder once its last item is gone
                if (activity.displayItems.isEmpty() && activity.folder.path != null) {
                    File obj = new File(activity.folder.path);
                    // The result of delete is ignored. It succeeds on a directory only when no
                    // files are left in it on disk.
                    obj.delete();

                    path = activity.folder.path;
                    if (path != null) {
                        MediaScannerConnection.scanFile(
                                activity,
                                new String[]{
                                        path
                                },
                                null,
                                new ScanCompletedListener(0)
                        );
                    }
                    return;
                }
                return;
            case 1:
                MultiHost.getInstance().push(new DeleteEvent2(1, files));
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.adapter.notifyDataSetChanged();
                activity.deselectAll();
                activity.removeItems(files);
                return;
            case 2:
                // FolderImageResultCallback posts modes 2 and 3 after its work completes, and each
                // of these modes closes the progress dialog before updating anything.
                activity.dismissProgress();

                MultiHost.getInstance().push(new DeleteEvent2(1, files));
                // Both event types carry the same list, so subscribers to either type receive the
                // removal.
                MultiHost.getInstance().push(new DeleteEvent(files));

                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.deselectAll();
                activity.removeItems(files);

                activity.refreshList();
                return;
            // The default branch performs the same steps in the same order as mode 2.
            default:
                activity.dismissProgress();

                MultiHost.getInstance().push(new DeleteEvent2(1, files));
                MultiHost.getInstance().push(new DeleteEvent(files));
                activity.selectedCount = 0;
                activity.updateSelectionBar(0, 0L, false);
                activity.deselectAll();
                activity.removeItems(files);
                activity.refreshList();
                return;
        }
    }
}
