package com.calvonix.privatephoto.PrivateFav;

import android.media.MediaScannerConnection;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.VaultSetupRunnable;
import rx.functions.Action1;

/**
 * The vault's callbacks, by kind. 0 and 1: pull-to-refresh reloads the vault folder. 2 and 4: a
 * DeleteEvent or DeleteEvent2 from the event bus (files moved in or out elsewhere) reloads it.
 * 3: the camera's result; a photo taken into the vault folder is scanned and the list reloaded.
 * 5: the result of the preview's editor; the edited copy goes to the gallery, the vault item stays
 * as it is.
 */
public final class VaultCallback implements SwipeRefreshLayout.OnRefreshListener, Action1, ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public VaultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void call(Object event) {
        reload();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind != 3) {
            return;
        }
        VaultActivity activity = (VaultActivity) target;
        // -1 is RESULT_OK: the camera wrote capturedImagePath.
        if (result.getResultCode() == -1 && activity.capturedImagePath != null) {
            MediaScannerConnection.scanFile(activity, new String[]{activity.capturedImagePath}, null, new ScanCompletedListener(2));
            reload();
        }
    }

    private void reload() {
        new Thread(new VaultSetupRunnable((VaultActivity) target, 1)).start();
    }
}
