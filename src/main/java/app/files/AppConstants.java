package app.files;

import android.content.Context;
import android.os.Environment;

import java.util.ArrayList;

/**
 * The app's folders and the state the screens hand to each other through static fields.
 */
public final class AppConstants {

    private static final String STORAGE_ROOT = Environment.getExternalStorageDirectory().getPath();

    /** The private vault: a dot-folder, so media scanners and galleries skip it. */
    public static final String HIDE_PATH_STRING = STORAGE_ROOT + "/.PrivateData";
    /** Where a vault item goes back to (before API 30) when its original folder is unknown. */
    public static final String UN_HIDE_PATH_STRING = STORAGE_ROOT + "/" + Environment.DIRECTORY_PICTURES + "/PrivatePhoto";
    /** The same fallback as a MediaStore relative path (API 30 and later). */
    public static final String UN_HIDE_PATH_11_STRING = Environment.DIRECTORY_PICTURES + "/PrivatePhoto";
    /** The recycle bin: deleted items wait here until recovered or deleted for good. */
    public static final String GALLERY_RECY_STRING = STORAGE_ROOT + "/.GalleryRecycleBin";
    public static final String DIRECTORY_PICTURES_PATH_STRING = STORAGE_ROOT + "/" + Environment.DIRECTORY_PICTURES;
    public static final String DIRECTORY_DCIM_PATH_STRING = STORAGE_ROOT + "/" + Environment.DIRECTORY_DCIM;

    /** Request code of the camera permission. */
    public static final int CAMERA_PERMISSION_CODE = 143;

    /** The items of the grid that opened the viewer; the position indexes it. */
    public static ArrayList mediaItems = new ArrayList<>();
    /** The vault items that opened the vault preview; the position indexes it. */
    public static ArrayList previewList = new ArrayList<>();
    /** The album list as last loaded. */
    public static ArrayList cachedFolders = new ArrayList<>();
    /** Batches of scanned items waiting to be shown. */
    public static final ArrayList<ArrayList> pendingBatches = new ArrayList<>();
    /** Paths handled by the last batch operation. */
    public static ArrayList resultList;

    /** The home screen the viewer was opened from: 1 all media, 2 videos; back returns there. */
    public static int viewMode;
    public static int openMode;
    public static int pageIndex;
    public static int selectedAction;
    public static boolean initialized;
    public static boolean isVideoMode;
    public static boolean showVideoTools;

    /** Set once the start-up media load of this process has run. */
    public static boolean isDataLoaded;
    /** Cleared before a start-up load begins. */
    public static Boolean enabled = Boolean.TRUE;

    private AppConstants() {
    }

    /** The background start-up load: the pages query MediaStore themselves, so this marks it done. */
    public static void refresh(Context context) {
        isDataLoaded = true;
    }

    /** The start-up step on the UI thread: the pages set themselves up, nothing is left to prepare. */
    public static void prepare(Context context) {
    }
}
