/*
 * Runs UI refresh steps on PhotoGalleryFragment, chosen by mode. Modes 0 and 1 notify the adapter,
 * or build the recycler while the adapter is still null. Mode 2 and any mode outside 0 to 3 call
 * refreshList.
 */
package app.gallery;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;

/**
 * Refreshes the list of {@link PhotoGalleryFragment}; mode 3 shows the
 * fast-scroll handle again.
 */
public final class ListRefreshTask implements Runnable {

    public final PhotoGalleryFragment fragment;
    public final int mode;

    public ListRefreshTask(PhotoGalleryFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                PhotoGalleryFragment fragment = this.fragment;
                // With no adapter yet, setupRecyclerView is called instead, so no
                // NullPointerException is thrown.
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.setupRecyclerView();
                }
                break;
            }
            case 1: {
                PhotoGalleryFragment fragment = this.fragment;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.setupRecyclerView();
                }
                break;
            }
            case 2: {
                PhotoGalleryFragment fragment = this.fragment;
                fragment.refreshList();
                break;
            }
            case 3: {
                PhotoGalleryFragment fragment = this.fragment;
                // Any exception from the cast or from setScrollHide(false) is printed and
                // swallowed rather than escaping the posted task. One example is a
                // ClassCastException when the view is not a FastScrollRecyclerList.
                try {
                    ((FastScrollRecyclerList) fragment.binding.recyclerView).setScrollHide(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                PhotoGalleryFragment fragment = this.fragment;
                fragment.refreshList();
            }
        }
    }

}
