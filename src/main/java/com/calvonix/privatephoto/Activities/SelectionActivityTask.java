/*
 * Runs one background step for Selection_Image_Activity, handing the activity to a static helper
 * chosen by mode. It keeps no state of its own besides the activity and the mode.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Activity;

import app.files.AppConstants;
import app.files.GalleryImageLoader;

/**
 * Mode 0 loads images, then posts a no-op to the UI thread. Mode 1 clears enabled before
 * refreshing. Other modes load.
 */
public final class SelectionActivityTask implements Runnable {
    public final int mode;
    public final Selection_Image_Activity activity;

    public SelectionActivityTask(Selection_Image_Activity activity2, int i) {
        mode = i;
        activity = activity2;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                GalleryImageLoader.loadImages(activity);
                // The post happens only after loadImages returns, so it marks the end of loading
                // on the UI thread.
                activity.runOnUiThread(new NoOpRunnable());
                return;
            case 1:
                // enabled is cleared before refresh runs, so refresh sees it as false.
                AppConstants.enabled = Boolean.valueOf(false);
                AppConstants.refresh(activity);
                return;
            default:
                AppConstants.prepare(activity);
                return;
        }
    }
}
