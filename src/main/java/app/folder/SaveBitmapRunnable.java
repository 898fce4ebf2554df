/*
 * Background task that writes the album cover bitmap to filePath and then posts a
 * ScanAlbumRunnable to the UI thread. That runnable queues the file as a CopyJob for its folder.
 * Mode 0 casts the activity to AllVideosActivity and other modes cast it to AllImageActivity.
 * Exceptions from the write are caught, and the scan step is posted whether the write succeeded or
 * not.
 */
package app.folder;

import android.graphics.Bitmap;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class SaveBitmapRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;
    public final String filePath;
    public final Bitmap bitmap;
    /**
     * Handed on to ScanAlbumRunnable's constructor with the other values.
     */
    public final String albumName;
    public final File folder;

    public SaveBitmapRunnable(BaseActivity activity, String filePath, Bitmap bitmap, String albumName, File folder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.filePath = filePath;
        this.bitmap = bitmap;
        this.albumName = albumName;
        this.folder = folder;
    }

    @Override
    public final void run() {
        File folder = this.folder;
        String albumName = this.albumName;
        BaseActivity baseActivity = this.activity;
        Bitmap bitmap = this.bitmap;
        String filePath = this.filePath;
        switch (mode) {
            case 0:
                String[] storagePermissions = AllVideosActivity.storagePermissions;
                AllVideosActivity videosActivity = (AllVideosActivity) baseActivity;
                try {
                    File file = new File(filePath);
                    // Any file already at the path is removed before the new stream is opened.
                    if (file.exists()) {
                        file.delete();
                    }
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // Quality 100 is the top of the 0–100 scale that compress accepts.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        // Closing in finally releases the file handle even when compress or flush
                        // throws; the outer catch then takes that exception.
                        fileOutputStream.close();
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                // Posts the next step to the main thread; it runs after this write attempt
                // regardless of its outcome.
                videosActivity.runOnUiThread(new ScanAlbumRunnable(filePath, albumName, folder, 0));
                break;
            default:
                int cameraPermissionCode = AllImageActivity.CAMERA_PERMISSION_CODE;

                AllImageActivity imageActivity = (AllImageActivity) baseActivity;
                try {
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                imageActivity.runOnUiThread(new ScanAlbumRunnable(filePath, albumName, folder, 1));
                break;
        }
    }
}
