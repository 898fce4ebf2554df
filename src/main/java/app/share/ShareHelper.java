package app.share;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Makes a saved file visible in the gallery. */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** folder ends with "/"; the file folder + fileName is handed to the media scanner. */
    public static void scanSavedFile(Context context, String folder, String fileName) {
        MediaScannerConnection.scanFile(context, new String[]{folder + fileName}, null, null);
    }
}
