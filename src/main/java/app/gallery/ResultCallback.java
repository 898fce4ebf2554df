/*
 * Turns the outcome of a delete on a MediaListFragment into UI updates by posting a
 * DeleteItemsRunnable on the activity's UI thread. Kind 0 expects a Throwable and posts kind 3;
 * any other kind expects a Boolean and posts kind 2.
 */
package app.gallery;

import java.util.ArrayList;

import app.results.ResultListener;

public final class ResultCallback implements ResultListener {
    public final int kind;
    public final MediaListFragment fragment;
    public final ArrayList items;

    public ResultCallback(MediaListFragment photoListFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = photoListFragment;
        this.items = arrayList;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                MediaListFragment photoListFragment = this.fragment;
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached, so no update is posted in that case.
                photoListFragment.requireActivity().runOnUiThread(new DeleteItemsRunnable(photoListFragment, this.items, 3));
                return;
            default:
                Boolean bool = (Boolean) obj;
                MediaListFragment photoListFragment2 = this.fragment;
                photoListFragment2.requireActivity().runOnUiThread(new DeleteItemsRunnable(photoListFragment2, this.items, 2));
                return;
        }
    }
}
