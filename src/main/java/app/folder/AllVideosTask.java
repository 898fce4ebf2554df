package app.folder;

import android.app.Activity;

import com.calvonix.privatephoto.Home.AllVideosActivity;

import app.files.AppConstants;
import app.files.GalleryImageLoader;

/**
 * Runs one step for AllVideosActivity chosen by mode: 0 loads images, 1 loads data, and any other
 * value clears data.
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
                String[] permissions = AllVideosActivity.PERMISSIONS;
                activity.getClass();
                GalleryImageLoader.loadImages(activity);
                // Posted through runOnUiThread so AlbumListFragment(0) runs on the main thread
                // whichever thread ran loadImages.
                activity.runOnUiThread(new AlbumListFragment(0));
                return;
            }
            case 1: {
                String[] permissions = AllVideosActivity.PERMISSIONS;
                activity.getClass();
                // pendingLoad is set to FALSE before loadData starts, so anything reading it
                // during the load already sees false.
                AppConstants.pendingLoad = Boolean.FALSE;
                AppConstants.loadData(activity);
                return;
            }
            default: {
                String[] permissions = AllVideosActivity.PERMISSIONS;
                activity.getClass();
                AppConstants.clearData(activity);
                return;
            }
        }
    }
}
