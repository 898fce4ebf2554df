/*
 * Holds a dialog, an item list, a target folder and a results list for a MediaListFragment, and
 * hands all of them to MoveSuccessTask2 on the UI thread when b() receives a value. Kind 0 expects
 * a Throwable and posts task variant 0. Any other kind expects a Boolean and posts variant 1. If
 * the fragment is no longer added or has no activity, the value is dropped.
 */
package app.gallery;

import android.app.Dialog;

import java.io.File;
import java.util.ArrayList;

public final class DialogResultCallback implements mh.a_2
{
    public final int kind;

    public final MediaListFragment fragment;
    public final Dialog dialog;
    public final ArrayList items;
    public final File folder;
    public final ArrayList results;

    public DialogResultCallback(final MediaListFragment fragment, final Dialog dialog, final ArrayList items, final File folder, final ArrayList results, int k)
    {
        super();

        this.kind = k;

        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
        this.folder = folder;
        this.results = results;
    }

    @Override
    final public void b(Object o)
    {
        switch (this.kind)
        {
            case 0:
                // The cast only checks the value's type. It is never passed on, so a failure and a
                // success differ only in the task variant number.
                Throwable error = (Throwable)o;
                MediaListFragment current = fragment;
                if (current.isAdded() && current.getActivity() != null)
                {
                    current.requireActivity().runOnUiThread(new MoveSuccessTask2(current, this.dialog, this.items, this.folder, this.results, 0));
                }
                return;

            default:
                Boolean done = (Boolean) o;
                current = fragment;
                // The attachment check comes before requireActivity(), so a result that arrives
                // after detach is dropped rather than throwing.
                if (current.isAdded() && current.getActivity() != null)
                {
                    current.requireActivity().runOnUiThread(new MoveSuccessTask2(current, this.dialog, this.items, this.folder, this.results, 1));
                }

        }
    }
}
