package app.background;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import app.files.AppConstants;
import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;
import app.gallery.PhotoGalleryFragment;
import app.storage.PrivateDatabase;
import model.MediaItem;

/**
 * Background file work, by kind:
 * 3, 4, 5: moves the selected items of PhotoGalleryFragment, MediaGalleryFragment or
 * MediaListFragment into the vault folder (AppConstants.HIDE_PATH_STRING), records vault path to
 * original folder in stories.db and adds each original path to paths;
 * 7: applies the Remote Config settings (host the Remote Config instance, paths the settings);
 * 8: moves the preview's current vault item back to the folder stories.db recorded for it (or
 * AppConstants.UN_HIDE_PATH_STRING) and adds its vault path to paths.
 * Returns true; a failing file is skipped.
 */
public final class FolderScanTask implements Callable {
    public final int kind;
    public final Object host;
    public final Object paths;

    public FolderScanTask(int kind, Object host, Object paths) {
        this.kind = kind;
        this.host = host;
        this.paths = paths;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3: {
                PhotoGalleryFragment fragment = (PhotoGalleryFragment) host;
                moveToVault(fragment.requireActivity(), fragment.displayItems, fragment.dataStore);
                return true;
            }
            case 4: {
                MediaGalleryFragment fragment = (MediaGalleryFragment) host;
                moveToVault(fragment.requireActivity(), fragment.displayItems, fragment.helper);
                return true;
            }
            case 5: {
                MediaListFragment fragment = (MediaListFragment) host;
                moveToVault(fragment.requireActivity(), fragment.displayItems, fragment.privateDatabase);
                return true;
            }
            case 8: {
                PrivatePreviewActivity activity = (PrivatePreviewActivity) host;
                MediaItem item = (MediaItem) activity.mediaList.get(activity.currentPosition);
                HashMap origins = activity.helper.getPrivateItems();
                String folder = (String) origins.get(item.path);
                File target = new File(folder != null ? folder : AppConstants.UN_HIDE_PATH_STRING);
                target.mkdirs();
                try {
                    moveFile(activity, new File(item.path), target);
                    ((ArrayList) paths).add(item.path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            }
            case 7:
                ((le.b_2) host).g.g.setConfigSettings((app.media.l0_2) paths);
                return null;
            default:
                return null;
        }
    }

    private void moveToVault(Context context, ArrayList items, PrivateDatabase database) {
        File vault = new File(AppConstants.HIDE_PATH_STRING);
        vault.mkdirs();
        for (Object entry : new ArrayList(items)) {
            if (!(entry instanceof MediaItem) || !((MediaItem) entry).selected) {
                continue;
            }
            File source = new File(((MediaItem) entry).path);
            try {
                File hidden = moveFile(context, source, vault);
                database.addPrivateItem(hidden.getPath(), source.getParent());
                ((ArrayList) paths).add(source.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Copies source into folder under a free name, deletes source and rescans both paths. */
    private static File moveFile(Context context, File source, File folder) throws IOException {
        File target = PhotoGalleryFragment.uniqueFile(0, folder, source.getName());
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(target).getChannel()) {
            in.transferTo(0, in.size(), out);
        }
        source.delete();
        MediaScannerConnection.scanFile(context, new String[]{source.getPath(), target.getPath()}, null, null);
        return target;
    }
}
