/*
 * Completion callback for MediaScannerConnection.scanFile. No case acts on the scanned path or
 * Uri. Type 0 calls Objects.toString on the Uri and discards the string, while type 1 and the
 * default return at once.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;

    public ScanCompletedListener(int i) {
        this.type = i;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.type) {
            case 0:
                boolean z = PrivatePreviewActivity.$assertionsOff;
                Objects.toString(uri);
                return;
            case 1:
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                return;
            default:
                boolean z3 = VaultActivity.$assertionsOff;
                return;
        }
    }
}
