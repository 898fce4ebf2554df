/*
 * Turns a finished media scan into a CopyJob pushed to the MultiHost singleton. The job has the
 * file's path as its single source, the file's parent directory as the second argument and a new
 * empty list. In mode 0 the file is the scanned path; other modes read it from the activity's
 * capturedImagePath field instead. A NullPointerException in either branch is caught and ends the
 * call with no job pushed.
 */
package app.folder;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import model.CopyJob;
import app.media3.MultiHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Scan-completion callback whose uri argument is ignored; mode 0 uses the scanned path. Mode 0 requires an
 * AllVideosActivity and any other mode an AllImageActivity.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;
    public final BaseActivity activity;

    public MediaScanCompletedListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (mode) {
            case 0:
                AllVideosActivity activity = (AllVideosActivity) this.activity;
                try {
                    // A null scanned path throws here; the catch below swallows it
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.add(str);
                    File file = new File(str);
                    MultiHost multiHost = MultiHost.getInstance();
                    File parentFile = file.getParentFile();
                    // A path with no parent, such as a bare "a.mp4", gives a null parent and
                    // throws here, so the catch drops the job.
                    Objects.requireNonNull(parentFile);
                    String path = parentFile.getPath();
                    ArrayList newList = new ArrayList<>();
                    multiHost.push(new CopyJob(pathList, path, newList));
                } catch (NullPointerException e) {
                }
                break;
            default:
                AllImageActivity activity2 = (AllImageActivity) this.activity;
                try {
                    ArrayList<String> pathList2 = new ArrayList<>();
                    // If capturedImagePath is null, new File throws NullPointerException and the
                    // catch ends the call; it must be set before the scan completes.
                    pathList2.add(activity2.capturedImagePath);
                    File file2 = new File(activity2.capturedImagePath);
                    // Here a missing parent is checked directly, so a bare file name just skips
                    // the push.
                    if (file2.getParentFile() != null) {
                        MultiHost.getInstance().push(new CopyJob(pathList2, file2.getParentFile().getPath(), new ArrayList()));
                    }
                } catch (NullPointerException e2) {
                }
                break;
        }
    }
}
