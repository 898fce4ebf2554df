/*
 * Completion callback for media scans that has no visible effect in any mode. Mode 0 returns at
 * once, and other modes turn the URI into text and discard it.
 */
package com.calvonix.privatephoto.Activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;

    public MediaScanListener(int i) {
        mode = i;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                Objects.toString(uri);
                return;
            default:
                Objects.toString(uri);
                return;
        }
    }
}
