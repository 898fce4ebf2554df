/*
 * Implements the media scanner's completion callback around an integer code fixed at construction;
 * completion reads the code, and the scanned path and URI change no state here.
 */
package app.gallery.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan callback that ignores the result.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int code;

    public ScanCompletedListener(int code) {
        this.code = code;
    }

    private void notifyFileAdded(Uri paramUri, String paramString) {
    }

    private void notifyFileRemoved(Uri paramUri, String paramString) {
    }

    @Override public final void onScanCompleted(String str, Uri uri) {
        int code = this.code;
    }
}
