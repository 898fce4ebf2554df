/*
 * No-op completion callback that saveToGallery hands to MediaScannerConnection.scanFile; the
 * scanned path and URI are ignored.
 */
package com.calvonix.privatephoto.ImageEdit;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        boolean ignored = GlryImageEditActivity.assertionsDisabled;
    }
}
