/*
 * Runs on the UI thread after the cover image is written and pushes a CopyJob to the MultiHost
 * singleton. The job holds the single file path, the album folder's absolute path and a new empty
 * list. Both mode branches build the same job and differ only in which activity's static field
 * they read first.
 */
package app.folder;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import model.CopyJob;
import app.media3.MultiHost;

import java.io.File;
import java.util.ArrayList;

public final class ScanAlbumRunnable implements Runnable {
    public final int mode;
    public final String filePath;
    public final File folder;

    public ScanAlbumRunnable(String filePath, String albumName, File folder, int mode) {
        this.mode = mode;
        this.filePath = filePath;
        this.folder = folder;
    }

    @Override
    public final void run() {
        File folder = this.folder;
        String filePath = this.filePath;
        switch (mode) {
            case 0:
                String[] storagePermissions = AllVideosActivity.storagePermissions;
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(filePath);
                // The folder must not be null; getAbsolutePath resolves a relative folder against
                // the process working directory.
                MultiHost.getInstance().push(new CopyJob(pathList, folder.getAbsolutePath(), new ArrayList<>()));
                break;
            default:
                int cameraPermissionCode = AllImageActivity.CAMERA_PERMISSION_CODE;
                ArrayList<String> pathList2 = new ArrayList<>();
                pathList2.add(filePath);
                MultiHost.getInstance().push(new CopyJob(pathList2, folder.getAbsolutePath(), new ArrayList<>()));
                break;
        }
    }
}
