package app.gallery.ui;

import android.media.MediaScannerConnection;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import java.util.concurrent.Callable;

import app.scan.MediaScanCompleteListener;
import model.MediaItem;

/**
 * Mode 0: moves the current image to the hidden folder and records it.
 * Other modes: move the current image to the recycle folder and store it in the recycle table.
 * Once the move succeeded, both add the original path to the list and rescan it.
 */
public final class ShowImageFileTask implements Callable {
    public final int mode;
    public final Show_ImageActivity activity;
    public final java.util.ArrayList list;

    public ShowImageFileTask(Show_ImageActivity activity, java.util.ArrayList list, int mode) {
        this.activity = activity;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                // Move to the hidden folder
                MediaItem item = (MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem());
                java.io.File file;
                try {
                    file = new java.io.File(item.path);
                } catch (Exception e) {
                    e.fillInStackTrace();
                    file = new java.io.File(item.path);
                }
                try {
                    // moveFile returns the new path. The hidden record pairs it with the folder
                    // the file came from.
                    String str = activity.moveFile(file, new java.io.File(app.files.AppConstants.HIDE_PATH_STRING));
                    activity.privateDb.addPrivateItem(str, file.getParent());
                } catch (java.io.IOException e) {
                    // If the move throws, no record is written and the original path is neither
                    // added nor rescanned.
                    e.fillInStackTrace();
                    return Boolean.FALSE;
                }
                String path = file.getPath();
                // The list collects the original paths of handled files; the caller owns it and
                // passes it on.
                list.add(path);
                if (file.getPath() != null) {
                    // Rescanning the old path lets the media store update for a file that has left
                    // that location.
                    MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new MediaScanCompleteListener(2));
                }
                // Both modes always return FALSE.
                return Boolean.FALSE;
            }
            default: {
                // Move to the recycle folder
                MediaItem item = (MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem());
                java.io.File file;
                try {
                    file = new java.io.File(item.path);
                } catch (Exception e) {
                    e.fillInStackTrace();
                    file = new java.io.File(item.path);
                }
                // The recycle row maps the new location (imgrecycle) to the original path
                // (rec_main_data_path). An IOException from the move skips the row, the list entry
                // and the rescan.
                try {
                    String imgrec = activity.moveFile(file, new java.io.File(app.files.AppConstants.GALLERY_RECY_STRING));
                    android.database.sqlite.SQLiteOpenHelper helper = activity.favoritesDb;
                    String mainPath = item.path;
                    android.database.sqlite.SQLiteDatabase db = helper.getWritableDatabase();
                    android.content.ContentValues cv = new android.content.ContentValues();
                    cv.put("imgrecycle", imgrec);
                    cv.put("rec_main_data_path", mainPath);
                    db.insert("recycle", null, cv);
                    db.close();
                } catch (java.io.IOException e) {
                    e.fillInStackTrace();
                    return Boolean.FALSE;
                }
                String path = file.getPath();
                list.add(path);
                if (file.getPath() != null) {
                    MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new MediaScanCompleteListener(2));
                }
                return Boolean.FALSE;
            }
        }
    }
}
