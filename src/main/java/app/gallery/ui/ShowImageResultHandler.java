/*
 * Outcome handler for the background job started by ShowImageActivityResultHandler: doOnError gets
 * mode 0, subscribe gets mode 1. Each hops to the UI thread and runs ShowImageFinishTask with the
 * same list, mode 0 closing the activity and mode 1 deleting the trimmed file.
 */
package app.gallery.ui;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import java.util.ArrayList;

import callback.ResultCallback;

/**
 * Mode 0: receives an error and runs ShowImageFinishTask mode 0.
 * Other modes: receive a result and run ShowImageFinishTask mode 1.
 */
public final class ShowImageResultHandler implements ResultCallback {
    public final int mode;
    public final Show_ImageActivity activity;
    public final java.util.ArrayList list;

    public ShowImageResultHandler(Show_ImageActivity activity, java.util.ArrayList list, int mode) {
        this.activity = activity; this.list = list; this.mode = mode;
    }

    @Override
    public final void onResult(Object o) {
        ArrayList list = this.list;
        Show_ImageActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // The error is cast but not read, so any failure leads to the same finish.
                Throwable throwable = (Throwable) o;
                activity.runOnUiThread(new ShowImageFinishTask(activity, list, 0));
                break;
            }
            default: {
                Boolean result = (Boolean) o;
                activity.runOnUiThread(new ShowImageFinishTask(activity, list, 1));
                break;
            }
        }
    }
}
