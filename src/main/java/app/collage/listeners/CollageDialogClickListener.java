/*
 * Handles a click in a collage editor dialog. Mode 0 starts a FavoriteCollageTask for the
 * activity, and any other mode asks the activity to show its interstitial ad. Both paths then
 * dismiss the dialog.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;

import app.storage.FavoriteCollageTask;

/**
 * Click handler for the buttons of a collage screen dialog.
 */
public final class CollageDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoCollageActivity activity;
    public final Dialog dialog;

    public CollageDialogClickListener(PhotoCollageActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                PhotoCollageActivity activity = this.activity;
                // Uses THREAD_POOL_EXECUTOR rather than the default serial executor, so the task
                // does not wait behind other AsyncTasks queued in the process. The dialog is
                // dismissed after the task is submitted, not after it finishes.
                new FavoriteCollageTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                this.dialog.dismiss();
                break;
            default:
                this.activity.showInterstitialAd();
                this.dialog.dismiss();
                break;
        }
    }
}
