/*
 * Turns a delete result for PhotoGalleryFragment into a FileOpRunnable posted on the UI thread.
 * Mode 0 casts the argument to Throwable and posts FileOpRunnable mode 2; other modes cast it to
 * Boolean and post mode 1.
 */
package app.gallery;

import callback.ResultCallback;

/**
 * Posts the follow-up {@link FileOpRunnable} of {@link PhotoGalleryFragment}
 * to the UI thread: mode 0 on error, any other mode on success.
 */
public final class DeleteCallback2 implements ResultCallback {

    public final PhotoGalleryFragment fragment;
    public final int mode;
    public final java.util.ArrayList items;

    public DeleteCallback2(PhotoGalleryFragment fragment,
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
                Throwable e = (Throwable) error;
                PhotoGalleryFragment fragment = this.fragment;
                // Both checks must pass before requireActivity, which throws IllegalStateException
                // when no activity is attached. A detached fragment drops the result.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.requireActivity().runOnUiThread(new FileOpRunnable(fragment, items, 2));
                }
                break;
            default:
                Boolean success = (Boolean) error;
                PhotoGalleryFragment fragment1 = this.fragment;
                if (fragment1.isAdded() && fragment1.getActivity() != null) {
                    fragment1.requireActivity().runOnUiThread(new FileOpRunnable(fragment1, items, 1));
                }
                break;
        }
    }
}
