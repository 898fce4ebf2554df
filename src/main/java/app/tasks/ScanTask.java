package app.tasks;

import android.app.Activity;
import android.media.MediaScannerConnection;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.gallery.CopyProgressRunnable;
import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;
import app.gallery.MoveProgressRunnable;
import app.gallery.PhotoGalleryFragment;
import app.gallery.ProgressRunnable;
import binding.DialogProgressBinding;

/**
 * Deletes the selected items of a grid (kind 1 PhotoGalleryFragment, 2 MediaGalleryFragment,
 * 3 MediaListFragment) after the delete dialog. The paths come from the fragment's own method when
 * the task is made on the UI thread, which also takes the items off the grid and ends select mode.
 * Each deleted path is added to deleted, rescanned so MediaStore drops it, and the progress dialog
 * is updated on the UI thread. Returns true.
 */
public final class ScanTask implements Callable {
    public final Object fragment;
    public final DialogProgressBinding progress;
    public final ArrayList deleted;
    public final int kind;
    public final ArrayList paths;

    public ScanTask(Object fragment, DialogProgressBinding progress, ArrayList deleted, int kind) {
        this.fragment = fragment;
        this.progress = progress;
        this.deleted = deleted;
        this.kind = kind;
        switch (kind) {
            case 1:
                paths = ((PhotoGalleryFragment) fragment).getSelectedPaths();
                break;
            case 2:
                paths = ((MediaGalleryFragment) fragment).collectSelectedPaths();
                break;
            default:
                paths = ((MediaListFragment) fragment).getSelectedPaths();
                break;
        }
    }

    @Override
    public Object call() {
        Activity activity = ((Fragment) fragment).requireActivity();
        for (Object path : paths) {
            File file = new File((String) path);
            if (file.delete() || !file.exists()) {
                deleted.add(file.getPath());
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
                activity.runOnUiThread(progressUpdate());
            }
        }
        return true;
    }

    private Runnable progressUpdate() {
        switch (kind) {
            case 1:
                return new CopyProgressRunnable((PhotoGalleryFragment) fragment, progress, deleted, 0);
            case 2:
                return new MoveProgressRunnable((MediaGalleryFragment) fragment, progress, deleted, 1);
            default:
                return new ProgressRunnable((MediaListFragment) fragment, progress, deleted, 0);
        }
    }
}
