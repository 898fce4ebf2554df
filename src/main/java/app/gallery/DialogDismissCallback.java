/*
 * Bridges a ResultCallback to the UI thread for MediaListFragment: each result, whatever obj
 * holds, posts a DialogDismissRunnable carrying the same dialog and a kind of 0 or 1.
 */
package app.gallery;

import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import callback.ResultCallback;

public final class DialogDismissCallback implements ResultCallback{
    public final int kind;
    public final MediaListFragment host;
    public final Dialog dialog;

    public DialogDismissCallback(MediaListFragment fragment, Dialog dialog, int i) {
        this.kind = i;
        this.host = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                MediaListFragment fragment = this.host;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a late result fails here instead of posting.
                FragmentActivity activity = fragment.requireActivity();
                DialogDismissRunnable dialogDismissRunnable = new DialogDismissRunnable(fragment, this.dialog, 0);
                activity.runOnUiThread(dialogDismissRunnable);
                return;
            default:
                MediaListFragment fragment2 = this.host;
                FragmentActivity activity2 = fragment2.requireActivity();
                // Any kind other than 0 maps to runnable kind 1.
                DialogDismissRunnable dialogDismissRunnable2 = new DialogDismissRunnable(fragment2, this.dialog, 1);
                activity2.runOnUiThread(dialogDismissRunnable2);
                return;
        }
    }
}
