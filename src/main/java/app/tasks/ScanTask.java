package app.tasks;

import android.app.Activity;
import android.media.MediaScannerConnection;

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
import model.MediaItem;

/**
 * Deletes the selected items of a grid (kind 1 PhotoGalleryFragment, 2 MediaGalleryFragment,
 * 3 MediaListFragment) after the delete dialog. Each deleted path is added to deleted, rescanned so
 * MediaStore drops it, and the progress dialog is updated on the UI thread. Returns true.
 */
public final class ScanTask implements Callable {
    public final Object fragment;
    public final DialogProgressBinding progress;
    public final ArrayList deleted;
    public final int kind;

    public ScanTask(Object fragment, DialogProgressBinding progress, ArrayList deleted, int kind) {
        this.fragment = fragment;
        this.progress = progress;
        this.deleted = deleted;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Activity activity;
        ArrayList items;
        switch (kind) {
            case 1:
                activity = ((PhotoGalleryFragment) fragment).requireActivity();
                items = ((PhotoGalleryFragment) fragment).displayItems;
                break;
            case 2:
                activity = ((MediaGalleryFragment) fragment).requireActivity();
                items = ((MediaGalleryFragment) fragment).displayItems;
                break;
            default:
                activity = ((MediaListFragment) fragment).requireActivity();
                items = ((MediaListFragment) fragment).displayItems;
                break;
        }
        for (Object entry : new ArrayList(items)) {
            if (!(entry instanceof MediaItem) || !((MediaItem) entry).selected) {
                continue;
            }
            File file = new File(((MediaItem) entry).path);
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
