/*
 * Turns a result for MediaGalleryFragment into a DeleteTask posted on the UI thread. Mode 0 casts
 * the argument to Throwable and posts DeleteTask mode 1. Every other mode casts it to Boolean and
 * posts mode 2.
 */
package app.gallery;

import callback.ResultCallback;

/**
 * Posts {@link DeleteTask} to the UI thread: mode 0 on error, any other
 * mode on success.
 */
public final class ActionCallback implements ResultCallback {

    public final MediaGalleryFragment fragment;
    public final java.util.ArrayList items;
    public final int mode;

    public ActionCallback(MediaGalleryFragment fragment,
                   java.util.ArrayList items,
                   int mode) {
        this.fragment = fragment;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public void onResult(Object error) {
        switch (mode) {
            case 0:
                // In mode 0 the argument must be a Throwable or null, or this cast throws
                // ClassCastException.
                Throwable e = (Throwable) error;
                MediaGalleryFragment fragment = this.fragment;
                android.app.Activity activity = fragment.getActivity();
                // A detached fragment has no activity, so the follow-up is dropped instead of
                // posted.
                if (activity != null) {
                    activity.runOnUiThread(new DeleteTask(fragment, items, 1));
                }
                break;
            default:
                Boolean success = (Boolean) error;
                MediaGalleryFragment fragment1 = this.fragment;
                android.app.Activity activity1 = fragment1.getActivity();
                if (activity1 != null) {
                    activity1.runOnUiThread(new DeleteTask(fragment1, items, 2));
                }
        }
    }
}
