/*
 * Receives activity results as ActivityResult objects and acts only on RESULT_OK (-1). Mode 0
 * takes a trimmed video path from the result and starts a background job whose outcome reaches
 * ShowImageResultHandler: an error runs ShowImageFinishTask mode 0, and success runs mode 1. Other
 * modes just rebuild the pager.
 */
package app.gallery.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResult;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.R;

import app.gallery.DeleteFilesTask;
import app.holders.ServiceRegistry;
import app.results.ResultHandler;
import app.tasks.AsyncTask2;

import java.io.File;
import java.util.Objects;

/**
 * Mode 0: on an OK result, hands the trimmed video to a background task targeting the app's Pictures folder.
 * Other modes: refresh the media list on an OK result.
 */
public final class ShowImageActivityResultHandler implements ResultHandler {
    public final int mode;
    public final Show_ImageActivity activity;

    public ShowImageActivityResultHandler(Show_ImageActivity activity, int mode) {
        this.activity = activity; this.mode = mode;
    }

    @Override
    public final void onResult(Object o) {
        int mode = this.mode;
        ActivityResult result = (ActivityResult) o;
        switch (mode) {
            case 0: {
                Show_ImageActivity activity = this.activity;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The path comes back as the trimmed_video_path string extra and is kept
                        // on the activity as trimmedUri, which ShowImageFinishTask later reads to
                        // delete the file.
                        String stringExtra = data.getStringExtra("trimmed_video_path");
                        Uri parse = Uri.parse(stringExtra);
                        activity.trimmedUri = parse;
                        Objects.toString(parse);
                        Objects.toString(activity.trimmedUri);
                        String str = Environment.DIRECTORY_PICTURES + File.separator + activity.getString(R.string.app_name_string);
                        // Resolves to Pictures/<app name> under external storage; mkdirs also
                        // creates any missing parent folders.
                        File photoDir = new File(Environment.getExternalStorageDirectory(), str);
                        if (!photoDir.exists()) photoDir.mkdirs();
                        photoDir.getPath();
                        String src = String.valueOf(activity.trimmedUri);
                        String dest = photoDir.getPath();
                        // One list object goes to the task and to both handlers, so the finish
                        // step sees whatever the task put in it.
                        java.util.ArrayList list = new java.util.ArrayList();
                        DeleteFilesTask task = new DeleteFilesTask(activity, src, dest, list, 5);
                        // Runs on the ServiceRegistry.registry scheduler; handler 0 gets the
                        // error, handler 1 the result.
                        new AsyncTask2(task).subscribeOn(ServiceRegistry.registry).doOnError(new ShowImageResultHandler(activity, list, 0)).subscribe(new ShowImageResultHandler(activity, list, 1));
                    }
                }
                break;
            }
            default: {
                Show_ImageActivity activity = this.activity;
                if (result.getResultCode() == -1) activity.refreshPager();
                break;
            }
        }
    }
}
