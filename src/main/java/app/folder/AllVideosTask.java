package app.folder;

import android.app.Activity;

import com.calvonix.privatephoto.Home.AllVideosActivity;

import app.files.AppConstants;
import app.files.GalleryImageLoader;

/**
 * Runs one step for AllVideosActivity chosen by mode: 0 loads images, 1 runs the start-up load, and
 * any other value the UI-thread start-up step.
 */
public final class AllVideosTask implements Runnable {
    public final int mode;
    public final AllVideosActivity activity;

    public AllVideosTask(AllVideosActivity allVideosActivity, int mode) {
        this.mode = mode;
        this.activity = allVideosActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (mode) {
            case 0: {
                String[] permissions = AllVideosActivity.storagePermissions;
                activity.getClass();
                GalleryImageLoader.loadImages(activity);
                // Posted through runOnUiThread so StaticInitRunnable(0) runs on the main thread
                // whichever thread ran loadImages.
                activity.runOnUiThread(new StaticInitRunnable(0));
                return;
            }
            case 1: {
                String[] permissions = AllVideosActivity.storagePermissions;
                activity.getClass();
                // enabled is set to FALSE before refresh starts, so anything reading it
                // during the load already sees false.
                AppConstants.enabled = Boolean.FALSE;
                AppConstants.refresh(activity);
                return;
            }
            default: {
                String[] permissions = AllVideosActivity.storagePermissions;
                activity.getClass();
                AppConstants.prepare(activity);
                return;
            }
        }
    }
}
