/*
 * Receives the result of an asynchronous delete request and hands the follow-up UI work to the
 * main thread. Both result kinds, a Throwable for action 0 and a Boolean otherwise, end the same
 * way: a DismissAndReloadRunnable is posted that closes the progress dialog and may ask again to
 * delete.
 */
package app.gallery;

import android.app.Dialog;

import callback.ResultCallback;

public final class DeleteCallback implements ResultCallback {
    public final MediaGalleryFragment fragment;
    public final Dialog dialog;
    public final int action;

    public DeleteCallback(MediaGalleryFragment fragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.action) {
            case 0:
                Throwable th = (Throwable) obj;
                MediaGalleryFragment mediaGalleryFragment = this.fragment;
                // This check comes first because a detached fragment returns null from
                // getActivity(). In that case nothing is posted and the UI work is dropped.
                if (mediaGalleryFragment.isAdded() && mediaGalleryFragment.getActivity() != null) {
                    mediaGalleryFragment.getActivity().runOnUiThread(new DismissAndReloadRunnable(mediaGalleryFragment, this.dialog, 1));
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                MediaGalleryFragment mediaGalleryFragment2 = this.fragment;
                if (mediaGalleryFragment2.isAdded() && mediaGalleryFragment2.getActivity() != null) {
                    mediaGalleryFragment2.getActivity().runOnUiThread(new DismissAndReloadRunnable(mediaGalleryFragment2, this.dialog, 0));
                }
                return;
        }
    }
}
