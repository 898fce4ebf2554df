package app.background;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;

import java.io.File;
import java.io.IOException;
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
                moveToVault(fragment.displayItems, fragment.dataStore);
                return true;
            }
            case 4: {
                MediaGalleryFragment fragment = (MediaGalleryFragment) host;
                moveToVault(fragment.displayItems, fragment.helper);
                return true;
            }
            case 5: {
                MediaListFragment fragment = (MediaListFragment) host;
                moveToVault(fragment.displayItems, fragment.privateDatabase);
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
                    activity.copyFileToDir(new File(item.path), target);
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

    private void moveToVault(ArrayList items, PrivateDatabase database) {
        File vault = new File(AppConstants.HIDE_PATH_STRING);
        vault.mkdirs();
        for (Object entry : new ArrayList(items)) {
            if (!(entry instanceof MediaItem) || !((MediaItem) entry).selected) {
                continue;
            }
            File source = new File(((MediaItem) entry).path);
            try {
                // Each grid moves with its own method, which returns the new path.
                String hidden = kind == 3 ? ((PhotoGalleryFragment) host).moveFile(source, vault)
                        : kind == 4 ? ((MediaGalleryFragment) host).moveFile(source, vault)
                        : ((MediaListFragment) host).moveFile(source, vault);
                database.addPrivateItem(hidden, source.getParent());
                ((ArrayList) paths).add(source.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
