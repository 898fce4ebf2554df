/*
 * Forwards a ResultCallback result to PhotoGalleryFragment's UI thread as a DeleteFilesRunnable
 * that carries the item paths and dialog given at construction.
 */
package app.gallery;

import android.app.Dialog;
import callback.ResultCallback;
import java.util.ArrayList;

public final class DialogUpdateCallback implements ResultCallback{
    /**
     * Maps inversely to the runnable: kind 0 posts DeleteFilesRunnable kind 1, and any other kind
     * posts kind 0.
     */
    public final int kind;
    public final PhotoGalleryFragment host;
    /**
     * Handed on unchanged; the obj given to onResult is never read.
     */
    public final ArrayList<String> items;
    /**
     * The dialog is not touched here; it is only passed to the runnable.
     */
    public final Dialog dialog;

    public DialogUpdateCallback(PhotoGalleryFragment fragment, ArrayList<String> arrayList, Dialog dialog, int i) {
        this.kind = i;
        this.host = fragment;
        this.items = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                PhotoGalleryFragment fragment = this.host;
                // Posts only while the fragment is attached; otherwise the result is dropped.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DeleteFilesRunnable(fragment, this.items, this.dialog, 1));
                }
                return;
            default:
                PhotoGalleryFragment fragment2 = this.host;
                if (fragment2.isAdded() && fragment2.getActivity() != null) {
                    fragment2.getActivity().runOnUiThread(new DeleteFilesRunnable(fragment2, this.items, this.dialog, 0));
                }
                return;
        }
    }
}
