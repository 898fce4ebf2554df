package com.calvonix.privatephoto.PrivateFav;

import android.content.DialogInterface;
import android.os.Build;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * "Unlock" button of the restore prompt: restores the selected items in the background
 * (UnhideFilesTask) with the refresh spinner showing, then refreshes the vault through
 * VaultResultCallback (kind 1 on success, kind 0 on failure). API 30+ copies back through the
 * vault folder's tree grant: without one stored, the folder picker asks for it first and the
 * restore follows the grant (VaultActivity.onActivityResult).
 */
public final class VaultScanClickListener implements DialogInterface.OnClickListener {
    public final VaultActivity activity;

    public VaultScanClickListener(VaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT >= 30 && !activity.vaultPrefs.getHiddenUri().endsWith(".PrivateData")) {
            activity.restoreAfterGrant = true;
            PrivatePreviewActivity.requestStorageAccess(activity);
            return;
        }
        restore();
    }

    public void restore() {
        ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setRefreshing(true);
        ArrayList paths = new ArrayList();
        new rh.d(new UnhideFilesTask(activity, paths)).f(wh.f_2.a)
                .c(new qh.c_2(new VaultResultCallback(activity, paths, 1), new VaultResultCallback(activity, paths, 0)));
    }
}
