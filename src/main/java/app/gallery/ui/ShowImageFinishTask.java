/*
 * Finishing step on the UI thread after the trimmed-video job ends, reached through
 * ShowImageResultHandler: mode 0 on error, other modes on success. Both mark the result OK and
 * then post one of two events, chosen by API level and storage permission.
 */
package app.gallery.ui;

import android.os.Build;
import android.os.Environment;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import app.gallery3.GallerySettings;
import app.media3.MultiHost;
import model.CopyJob;
import model.MediaFilterEvent;

/**
 * Sets the OK result and posts either a CopyJob into the app's Pictures folder or a MediaFilterEvent.
 * Mode 0 then finishes the activity; other modes delete the trimmed file.
 */
public final class ShowImageFinishTask implements Runnable {
    public final int mode;
    public final Show_ImageActivity activity;
    public final java.util.ArrayList list;

    public ShowImageFinishTask(Show_ImageActivity activity, java.util.ArrayList list, int mode) {
        this.activity = activity; this.list = list; this.mode = mode;
    }

    @Override
    public final void run() {
        ArrayList list = this.list;
        Show_ImageActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // -1 is Activity.RESULT_OK, so the caller sees success on both the error and
                // success paths.
                activity.setResult(-1);
                // On API 30 and above without storage permission, the list goes out as a CopyJob
                // for the Pictures/<app name> relative folder; otherwise a MediaFilterEvent is
                // posted.
                if (Build.VERSION.SDK_INT > 29 && !GallerySettings.getInstance(activity).isStoragePermissionGranted()) {
                    String str = Environment.DIRECTORY_PICTURES + File.separator + activity.getString(R.string.app_name_string);
                    MultiHost multiHost = MultiHost.getInstance();
                    activity.getString(R.string.app_name_string);
                    multiHost.push(new CopyJob(list, str, new java.util.ArrayList()));
                } else {
                    MultiHost.getInstance().push(new MediaFilterEvent());
                }
                // Only the error path closes the viewer; the success path leaves it open.
                activity.finish();
                break;
            }
            default: {
                activity.setResult(-1);
                if (Build.VERSION.SDK_INT > 29 && !GallerySettings.getInstance(activity).isStoragePermissionGranted()) {
                    String str2 = Environment.DIRECTORY_PICTURES + File.separator + activity.getString(R.string.app_name_string);
                    MultiHost multiHost = MultiHost.getInstance();
                    activity.getString(R.string.app_name_string);
                    multiHost.push(new CopyJob(list, str2, new java.util.ArrayList()));
                } else {
                    MultiHost.getInstance().push(new MediaFilterEvent());
                }
                // String.valueOf gives the text "null" when trimmedUri is unset, which names no
                // existing file, so nothing is deleted then.
                String str3 = String.valueOf(activity.trimmedUri);
                File photoFile = new File(str3);
                if (photoFile.exists()) photoFile.delete();
                break;
            }
        }
    }
}
