/*
 * On any result, posts AdapterRefreshTask kind 3 for MediaGalleryFragment onto the UI thread of
 * the activity supplied at construction; both kinds do exactly this, and obj is not read.
 */
package app.gallery;

import androidx.fragment.app.FragmentActivity;
import callback.ResultCallback;

public final class UiResultCallback implements ResultCallback{
    public final int kind;
    public final MediaGalleryFragment host;
    /**
     * Held from construction, so the post goes to this activity even if the fragment is no longer
     * attached to it.
     */
    public final FragmentActivity activity;

    public UiResultCallback(MediaGalleryFragment fragment, FragmentActivity activity, int i) {
        this.kind = i;
        this.host = fragment;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                MediaGalleryFragment fragment = this.host;
                // getClass() throws NullPointerException here if host is null, before any task is
                // built.
                fragment.getClass();
                AdapterRefreshTask adapterRefreshTask = new AdapterRefreshTask(fragment, 3);
                FragmentActivity activity = this.activity;
                activity.runOnUiThread(adapterRefreshTask);
                return;
            default:
                MediaGalleryFragment fragment2 = this.host;
                fragment2.getClass();
                AdapterRefreshTask adapterRefreshTask2 = new AdapterRefreshTask(fragment2, 3);
                FragmentActivity activity2 = this.activity;
                activity2.runOnUiThread(adapterRefreshTask2);
                return;
        }
    }
}
