package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;

import model.DateHeader;
import model.MediaItem;

/**
 * "Delete" button of the vault's delete dialog: deletes the selected vault files for good on a
 * background thread, drops them (and date headers left empty) from the list, then finishes on the
 * UI thread through DeleteDoneRunnable, which closes the dialog and refreshes the grid.
 */
public final class ProgressScanClickListener implements View.OnClickListener {
    public final VaultActivity activity;
    public final Dialog dialog;

    public ProgressScanClickListener(VaultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setRefreshing(true);
        ArrayList deleted = new ArrayList();
        ArrayList list = new ArrayList(activity.mediaList);
        new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                if (item instanceof MediaItem && ((MediaItem) item).selected) {
                    File file = new File(((MediaItem) item).path);
                    if (file.delete() || !file.exists()) {
                        deleted.add(file.getPath());
                        activity.vaultHelper.getWritableDatabase().delete("Private", "private_data_path = ?", new String[]{file.getPath()});
                        activity.removeFromVault(file.getPath());
                        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new ScanCompletedListener(2));
                        list.remove(i);
                        // A header left with no item after it goes too.
                        if (i > 0 && list.get(i - 1) instanceof DateHeader && (i == list.size() || list.get(i) instanceof DateHeader)) {
                            list.remove(i - 1);
                            i--;
                        }
                        i--;
                    }
                }
            }
            activity.runOnUiThread(() -> {
                activity.mediaList.clear();
                activity.mediaList.addAll(list);
                new DeleteDoneRunnable(activity, deleted, dialog, 0).run();
            });
        }).start();
    }
}
