package app.gallery.ui;

import android.os.Build;
import android.provider.MediaStore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.Activities.Folder_Image_activity;

/**
 * Mode 0: stops the refresh indicator, clears the refresh flag and updates or sets up the adapter.
 * Other modes: asks the system to confirm deleting the pending URIs.
 */
public final class FolderImageTask implements Runnable {
    public final int mode;
    public final Folder_Image_activity activity;
    public FolderImageTask(Folder_Image_activity activity, int mode) { this.activity = activity; this.mode = mode; }

    @Override
    public final void run() {
        switch (mode) {
            // The indicator and flag are cleared first, so updateViews below runs with refreshing
            // already off.
            case 0: {
                ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setRefreshing(false);
                activity.isRefreshing = false;
                // An existing adapter is reused; setupAdapter runs only while adapter is null.
                if (activity.adapter != null) activity.adapter.notifyDataSetChanged();
                else activity.setupAdapter();
                activity.updateViews();
                break;
            }
            default: {
                try {
                    android.app.PendingIntent pendingIntent;
                    // createDeleteRequest needs API 30; below it the null request fails and is caught
                    if (Build.VERSION.SDK_INT >= 30) {
                        pendingIntent = MediaStore.createDeleteRequest(activity.getContentResolver(), activity.mediaUris);
                    } else {
                        pendingIntent = null;
                    }
                    // 1001 is the request code the result of the system delete confirmation comes
                    // back with. Any failure in this block is swallowed.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, null, 0, 0, 0, null);
                } catch (Exception e2) {
                    e2.fillInStackTrace();
                }
                break;
            }
        }
    }
}
