/*
 * Runs UI refresh steps on MediaGalleryFragment, chosen by mode. Modes 0 and 1 take identical
 * steps, mode 2 calls reloadMedia, and any other mode calls refreshList.
 */
package app.gallery;

/**
 * Refreshes the list of {@link MediaGalleryFragment}; modes 0 and 1 notify
 * the adapter or build the list if there is no adapter yet.
 */
public final class AdapterRefreshTask implements Runnable {

    public final MediaGalleryFragment fragment;
    public final int mode;

    public AdapterRefreshTask(MediaGalleryFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                MediaGalleryFragment fragment = this.fragment;
                // Before setupRecycler has created the adapter, the null check sends the call to
                // setupRecycler. Posting this task before the list exists therefore builds the
                // list instead of throwing NullPointerException.
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.setupRecycler();
                }
                break;
            }
            case 1: {
                MediaGalleryFragment fragment = this.fragment;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.setupRecycler();
                }
                break;
            }
            case 2: {
                MediaGalleryFragment fragment = this.fragment;
                fragment.reloadMedia();
                break;
            }
            // Every mode above 2, and any negative mode, lands here.
            default: {
                MediaGalleryFragment fragment = this.fragment;
                fragment.refreshList();
            }
        }
    }

}
