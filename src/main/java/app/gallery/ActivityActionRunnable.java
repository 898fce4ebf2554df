/*
 * Runs one of three AllImageActivity jobs, chosen by the kind fixed at construction. Kind 0 loads
 * gallery images and then posts a follow-up runnable to the UI thread, kind 1 turns
 * AppConstants.enabled off and refreshes, and every other kind calls AppConstants.prepare.
 */
package app.gallery;

import android.app.Activity;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import app.folder.StaticInitRunnable;

public final class ActivityActionRunnable implements Runnable {
    public final int kind;
    public final AllImageActivity activity;

    public ActivityActionRunnable(AllImageActivity allImageActivity, int i) {
        this.kind = i;
        this.activity = allImageActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = AllImageActivity.CAMERA_PERMISSION_CODE;
                activity.getClass();
                // Loading runs on whatever thread runs this runnable, and StaticInitRunnable(2) is
                // queued on the UI thread only after loadImages returns.
                app.files.GalleryImageLoader.loadImages(activity);
                activity.runOnUiThread(new StaticInitRunnable(2));
                return;
            }
            case 1: {
                int i = AllImageActivity.CAMERA_PERMISSION_CODE;
                activity.getClass();
                app.files.AppConstants.enabled = Boolean.FALSE;
                app.files.AppConstants.refresh(activity);
                return;
            }
            default: {
                int i = AllImageActivity.CAMERA_PERMISSION_CODE;
                activity.getClass();
                app.files.AppConstants.prepare(activity);
                return;
            }
        }
    }
}
