/*
 * Bridges a background job's outcome to the UI thread: each mode forwards the activity, list and
 * index unchanged to ShowImageNextTask of the same mode, which posts the DeleteEvent and
 * repositions the pager. The received error or Boolean is only cast, never inspected, so success
 * and failure differ only by the mode chosen at construction.
 */
package app.gallery.ui;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import java.util.ArrayList;

import callback.ResultCallback;

/**
 * Runs ShowImageNextTask with the same mode on the UI thread.
 * Modes 0 and 2 receive an error, modes 1 and 3 a result.
 */
public final class ShowImageDeleteCallback implements ResultCallback {
    public final int mode;
    public final Show_ImageActivity activity;
    public final java.util.ArrayList list;
    /**
     * Pager position passed through to ShowImageNextTask, which shows it or the page before it.
     */
    public final int index;

    public ShowImageDeleteCallback(Show_ImageActivity activity, java.util.ArrayList list, int index, int mode) {
        this.activity = activity; this.list = list; this.index = index; this.mode = mode;
    }

    @Override
    public final void onResult(Object o) {
        ArrayList list = this.list;
        int index = this.index;
        Show_ImageActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Throwable t = (Throwable) o;
                activity.runOnUiThread(new ShowImageNextTask(activity, list, index, 0));
                break;
            }
            case 1: {
                Boolean result = (Boolean) o;
                activity.runOnUiThread(new ShowImageNextTask(activity, list, index, 1));
                break;
            }
            case 2: {
                Throwable t = (Throwable) o;
                activity.runOnUiThread(new ShowImageNextTask(activity, list, index, 2));
                break;
            }
            default: {
                Boolean result = (Boolean) o;
                activity.runOnUiThread(new ShowImageNextTask(activity, list, index, 3));
                break;
            }
        }
    }
}
