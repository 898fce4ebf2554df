/*
 * Relays an asynchronous result to a MediaListFragment by posting a DeleteRunnable to the UI
 * thread, together with the stored items list and dialog. Kind 0 takes the value as a Throwable
 * and posts DeleteRunnable variant 0. Every other kind takes it as a Boolean and posts variant 1.
 */
package app.gallery;

import android.app.Dialog;

import java.util.ArrayList;

public final class DialogCallback implements mh.a_2
{
    public final int kind;

    public final MediaListFragment fragment;
    public final ArrayList items;
    public final Dialog dialog;

    public DialogCallback(final MediaListFragment fragment, final ArrayList items, final Dialog dialog, int k)
    {
        super();

        this.kind = k;

        this.fragment = fragment;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    final public void b(Object o)
    {
        // Both branches post only while the fragment is added and has an activity, because
        // requireActivity() would throw if a late result arrived after detach.
        switch (this.kind)
        {
            case 0:
                Throwable error = (Throwable) o;
                MediaListFragment current = fragment;
                if (current.isAdded() && current.getActivity() != null)
                {
                    current.requireActivity().runOnUiThread(new DeleteRunnable(current, this.items, this.dialog, 0));
                }
                return;

            default:
                // If the value is not a Boolean, this cast throws ClassCastException before
                // anything is posted. The value itself is never passed on; only the kind decides
                // which variant runs.
                Boolean done = (Boolean) o;
                current = fragment;
                if (current.isAdded() && current.getActivity() != null)
                {
                    current.requireActivity().runOnUiThread(new DeleteRunnable(current, this.items, this.dialog, 1));
                }
        }
    }
}
