/*
 * Finishes the recycle viewer after a recovery and is run on the UI thread by
 * RecycleResultHandler. Both kinds behave the same. The activity result is set, then a
 * MediaFilterEvent is pushed through MultiHost, or, on API 30+ without storage permission, a
 * CopyJob for the recovered files. After that the activity finishes.
 */
package app.gallery2;

import android.os.Build;
import android.os.Environment;

import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.RecycleData.RecycleImageShowActivity;

import app.gallery3.GallerySettings;
import app.media3.MultiHost;
import app.storage.FavoritesDatabase;

import model.CopyJob;
import model.MediaFilterEvent;

import java.io.File;
import java.util.ArrayList;

public final class RecycleFinishTask implements Runnable {
    public final ArrayList files;
    public final RecycleImageShowActivity activity;
    /**
     * Kind 0 comes from the Boolean result handler and kind 1 from the Throwable one; the two
     * branches of run are identical.
     */
    public final int kind;

    public RecycleFinishTask(RecycleImageShowActivity activity, ArrayList list, int i) {
        this.kind = i;
        this.activity = activity;
        this.files = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.files;
        RecycleImageShowActivity recycleImageShowActivity = this.activity;
        switch (this.kind) {
            case 0:
                FavoritesDatabase favoritesDatabase = RecycleImageShowActivity.recycleRepository;
                // -1 is Activity.RESULT_OK, so the caller sees a successful result even on the
                // path reached through the Throwable handler.
                recycleImageShowActivity.setResult(-1);
                if (Build.VERSION.SDK_INT <= 29 || GallerySettings.getInstance(recycleImageShowActivity).isStoragePermissionGranted()) {
                    MultiHost.getInstance().push(new MediaFilterEvent());
                    break;
                } else {
                    // Relative destination built from the Pictures directory name and the app name
                    // string, that is "Pictures/" followed by that name.
                    String str = Environment.DIRECTORY_PICTURES + File.separator + recycleImageShowActivity.getString(R.string.app_name_string);
                    MultiHost.getInstance().push(new CopyJob(arrayList, str, new ArrayList()));
                    break;
                }
            default:
                FavoritesDatabase favoritesDatabase2 = RecycleImageShowActivity.recycleRepository;
                recycleImageShowActivity.setResult(-1);
                if (Build.VERSION.SDK_INT <= 29 || GallerySettings.getInstance(recycleImageShowActivity).isStoragePermissionGranted()) {
                    MultiHost.getInstance().push(new MediaFilterEvent());
                    break;
                } else {
                    String str2 = Environment.DIRECTORY_PICTURES + File.separator + recycleImageShowActivity.getString(R.string.app_name_string);
                    MultiHost.getInstance().push(new CopyJob(arrayList, str2, new ArrayList()));
                    break;
                }
        }
        // Runs for both kinds, after the event has been pushed.
        recycleImageShowActivity.finish();
    }
}
