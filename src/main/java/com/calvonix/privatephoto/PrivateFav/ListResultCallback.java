/*
 * Forwards the result of a background operation on a list of items to PreviewDeleteTask on the UI
 * thread, passing the activity, the list and the index. Type 0 expects a Throwable and starts
 * PreviewDeleteTask with mode 1. Any other type expects a Boolean and uses mode 0.
 */
package com.calvonix.privatephoto.PrivateFav;

import callback.ResultCallback;
import java.util.ArrayList;

import app.dispatch2.PreviewDeleteTask;

public final class ListResultCallback implements ResultCallback {
    public final int type;
    public final PrivatePreviewActivity activity;
    public final ArrayList list;
    public final int index;

    /**
     * The constructor takes the index before the type. Both are ints, so swapping them at a call
     * site still compiles and picks the wrong mode.
     */
    public ListResultCallback(PrivatePreviewActivity privatePreviewActivity, ArrayList arrayList, int i, int i2) {
        this.type = i2;
        this.activity = privatePreviewActivity;
        this.list = arrayList;
        this.index = i;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                // This cast throws ClassCastException if the caller passes a result of a different
                // type for this mode.
                Throwable th = (Throwable) obj;
                boolean z = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity = this.activity;
                privatePreviewActivity.getClass();
                privatePreviewActivity.runOnUiThread(new PreviewDeleteTask(privatePreviewActivity, this.list, this.index, 1));
                return;
            default:
                Boolean bool = (Boolean) obj;
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity2 = this.activity;
                privatePreviewActivity2.getClass();
                privatePreviewActivity2.runOnUiThread(new PreviewDeleteTask(privatePreviewActivity2, this.list, this.index, 0));
                return;
        }
    }
}
