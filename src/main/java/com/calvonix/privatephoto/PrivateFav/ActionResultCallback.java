/*
 * Receives the outcome of an asynchronous action for PrivatePreviewActivity and hands all UI work
 * to the main thread through runOnUiThread, so no view is touched from the caller's thread. The
 * type field picks the branch. Type 0 treats the result as a Boolean and removes the current item.
 * Any other type treats it as a Throwable and only dismisses the progress dialog.
 */
package com.calvonix.privatephoto.PrivateFav;

import callback.ResultCallback;
import android.app.Dialog;


public final class ActionResultCallback implements ResultCallback {
    public final int type;
    public final PrivatePreviewActivity activity;
    public final Dialog dialog;

    public ActionResultCallback(PrivatePreviewActivity privatePreviewActivity, Dialog dialog, int i) {
        this.type = i;
        this.activity = privatePreviewActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean z = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity = this.activity;
                privatePreviewActivity.getClass();
                // Reaching this branch is enough to remove the current page and dismiss the
                // dialog, whatever the Boolean holds.
                privatePreviewActivity.runOnUiThread(new ItemRemovedRunnable(0, privatePreviewActivity, this.dialog));
                return;
            default:
                Throwable th = (Throwable) obj;
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity2 = this.activity;
                privatePreviewActivity2.getClass();
                // PreviewTaskRunnable type 2 only dismisses the dialog, so on this path the media
                // list stays as it was.
                privatePreviewActivity2.runOnUiThread(new PreviewTaskRunnable(2, this.dialog));
                return;
        }
    }
}
