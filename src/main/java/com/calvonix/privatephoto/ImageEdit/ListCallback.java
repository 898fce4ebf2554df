/*
 * Receives a result value and uses runOnUiThread to post a ListUpdateRunnable for the edit
 * activity and its list. It picks runnable code 0 for an error result and 1 for a Boolean result.
 */
package com.calvonix.privatephoto.ImageEdit;

import java.util.ArrayList;

import actions.ListUpdateRunnable;

import callback.ResultCallback;

public final class ListCallback implements ResultCallback {
    public final GlryImageEditActivity activity;
    public final ArrayList items;
    /**
     * Mode 0 expects a Throwable and any other mode expects a Boolean; a non-null value of the
     * other type fails its cast with ClassCastException.
     */
    public final int mode;

    public ListCallback(GlryImageEditActivity GlryImageEditActivity, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.activity = GlryImageEditActivity;
        this.items = arrayList;
    }

    @Override
    public final void onResult(Object value) {
        ArrayList list = this.items;
        GlryImageEditActivity edit_activity = this.activity;
        switch (mode) {
            case 0: {
                Throwable throwable = (Throwable) value;
                boolean ignored = GlryImageEditActivity.assertionsDisabled;
                edit_activity.getClass();
                // The throwable is only cast and is not passed on; the runnable receives the same
                // list with code 0.
                edit_activity.runOnUiThread(new ListUpdateRunnable(edit_activity, list, 0));
                return;
            }
            default: {
                Boolean confirmed = (Boolean) value;
                boolean ignored = GlryImageEditActivity.assertionsDisabled;
                edit_activity.getClass();
                edit_activity.runOnUiThread(new ListUpdateRunnable(edit_activity, list, 1));
                return;
            }
        }
    }
}
