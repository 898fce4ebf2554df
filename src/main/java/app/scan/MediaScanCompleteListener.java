package app.scan;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * The callback of a media scan started after a file was written, moved or deleted: the scan itself
 * updates the media store, so nothing is left to do. The kind only tells the call sites apart.
 */
public final class MediaScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public MediaScanCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
