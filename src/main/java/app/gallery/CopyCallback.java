package app.gallery;

import android.app.Dialog;

import callback.ResultCallback;

/**
 * Posts {@link CopySuccessTask2} to the UI thread once a copy in
 * {@link MediaListFragment} ends, with or without an error.
 */
public final class CopyCallback implements ResultCallback {

    public final MediaListFragment fragment;
    public final Dialog dialog;
    public final java.util.ArrayList items;
    public final java.io.File file;
    public final int mode;

    public CopyCallback(MediaListFragment fragment,
                 Dialog dialog, java.util.ArrayList items, java.io.File file,
                 int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
        this.file = file;
        this.mode = mode;
    }

    /**
     * The argument is cast to Throwable in mode 0 and to Boolean otherwise. Null passes either
     * cast, and any other type throws ClassCastException.
     */
    @Override
    public void onResult(Object error) {
        switch (mode) {
            case 0:
                Throwable e = (Throwable) error;
                MediaListFragment fragment = this.fragment;
                // An error posts CopySuccessTask2 mode 1 and a success posts mode 0. Both modes of
                // that task run the same steps; mode 1 shows the copy-failed toast.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.requireActivity().runOnUiThread(new CopySuccessTask2(fragment, dialog, items, file, 1));
                }
                break;
            default:
                Boolean success = (Boolean) error;
                MediaListFragment fragment1 = this.fragment;
                if (fragment1.isAdded() && fragment1.getActivity() != null) {
                    fragment1.requireActivity().runOnUiThread(new CopySuccessTask2(fragment1, dialog, items, file, 0));
                }
                break;
        }
    }
}
