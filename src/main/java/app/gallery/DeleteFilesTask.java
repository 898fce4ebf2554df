package app.gallery;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.files.AppConstants;
import app.files.FileUtils;
import app.storage.PrivateDatabase;
import binding.DialogProgressBinding;
import com.calvonix.privatephoto.PrivateFav.CounterProgressRunnable;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import model.MediaItem;

/**
 * The background file work of a single-item screen, run through a Single; the value is
 * Boolean.TRUE when the work was done. Each handled file's resulting path is added to
 * {@link #files}, which the progress and finish steps read.
 *
 * <ul>
 * <li>kind 3 (the vault preview's un-hide): moves the item's file back into the folder stories.db recorded for
 * it (UN_HIDE_PATH_STRING when none) and drops its row;</li>
 * <li>kind 4 (the recycle bin's recover): moves the file back into its original folder;</li>
 * <li>kind 5 (the trimmed video): copies the trimmed file into the app's Pictures folder.</li>
 * </ul>
 * A folder given as a relative path (a MediaStore relative path such as "Pictures/App") lies under
 * the shared storage root.
 */
public final class DeleteFilesTask implements Callable<Boolean> {
    public final int kind;
    public final Activity activity;
    public final String sourcePath;
    public final String destDir;
    public final ArrayList files;
    public final DialogProgressBinding progress;

    public DeleteFilesTask(Activity activity, String sourcePath, String destDir, ArrayList files, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.destDir = destDir;
        this.files = files;
        this.progress = null;
    }

    public DeleteFilesTask(Activity activity, MediaItem item, ArrayList files, DialogProgressBinding progress) {
        this.kind = 3;
        this.activity = activity;
        this.sourcePath = item.path;
        this.destDir = null;
        this.files = files;
        this.progress = progress;
    }

    @Override
    public Boolean call() throws IOException {
        File source = new File(sourcePath);
        switch (kind) {
            case 3: {
                PrivateDatabase vault = ((PrivatePreviewActivity) activity).helper;
                String origin = (String) vault.getPrivateItems().get(sourcePath);
                File target = PhotoGalleryFragment.uniqueFile(0, folder(origin != null ? origin : AppConstants.UN_HIDE_PATH_STRING), source.getName());
                if (!source.renameTo(target) && !FileUtils.moveFile(source, target, activity)) {
                    throw new IOException("Could not move " + sourcePath);
                }
                vault.getWritableDatabase().delete("Private", "private_data_path = ?", new String[]{sourcePath});
                MediaScannerConnection.scanFile(activity, new String[]{sourcePath, target.getPath()}, null, null);
                files.add(target.getPath());
                activity.runOnUiThread(new CounterProgressRunnable((PrivatePreviewActivity) activity, progress, files, 1));
                return Boolean.TRUE;
            }
            case 4: {
                File target = PhotoGalleryFragment.uniqueFile(0, folder(destDir), source.getName());
                if (!source.renameTo(target) && !FileUtils.moveFile(source, target, activity)) {
                    throw new IOException("Could not move " + sourcePath);
                }
                files.add(target.getPath());
                return Boolean.TRUE;
            }
            default: {
                File target = new File(folder(destDir), source.getName());
                if (!FileUtils.copyFile(source, target, activity)) {
                    throw new IOException("Could not copy " + sourcePath);
                }
                files.add(target.getPath());
                return Boolean.TRUE;
            }
        }
    }

    private static File folder(String path) {
        File dir = new File(path);
        if (!dir.isAbsolute()) {
            dir = new File(Environment.getExternalStorageDirectory(), path);
        }
        dir.mkdirs();
        return dir;
    }
}
