/*
 * Runs one of three jobs against a FolderActivity, chosen by the int given at construction. Kind 0
 * loads gallery images through GalleryImageLoader and then posts a StaticInitRunnable(1) to the UI
 * thread. Kind 1 switches AppConstants.enabled off before refreshing. Any other kind calls
 * AppConstants.prepare.
 */
package app.folder;

import android.app.Activity;

import app.files.AppConstants;
import app.files.GalleryImageLoader;

import com.calvonix.privatephoto.Home.FolderActivity;

public final class FolderActionRunnable implements Runnable {
    public final int kind;
    public final FolderActivity activity;

    public FolderActionRunnable(FolderActivity folderActivity, int i) {
        this.kind = i;
        this.activity = folderActivity;
    }

    @Override
    public final void run() {
        Activity folderActivity = this.activity;
        switch (this.kind) {
            case 0:
                String[] strArr = FolderActivity.storagePermissions;
                folderActivity.getClass();
                GalleryImageLoader.loadImages(folderActivity);
                // This is posted only after loadImages has returned, so the UI-thread step always
                // follows the load.
                folderActivity.runOnUiThread(new StaticInitRunnable(1));
                break;
            case 1:
                String[] strArr2 = FolderActivity.storagePermissions;
                folderActivity.getClass();
                // enabled is cleared before refresh runs, so the refresh sees FALSE.
                AppConstants.enabled = Boolean.FALSE;
                AppConstants.refresh(folderActivity);
                break;
            default:
                String[] strArr3 = FolderActivity.storagePermissions;
                folderActivity.getClass();
                // Every kind other than 0 and 1 lands here, so an unexpected value still calls
                // prepare.
                AppConstants.prepare(folderActivity);
                break;
        }
    }
}
