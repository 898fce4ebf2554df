package app.folder;

import androidx.fragment.app.b_2;

import app.analytics.task.FragmentManagerBase;
import app.analytics.task.PagerAdapterBase;

import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;
import app.gallery.PhotoGalleryFragment;

/** Pager adapter whose kind selects the fragment type handed out. */
public final class TabPagerAdapter extends PagerAdapterBase {
    /**
     * Must be set before the pager calls getCount; every kind returns it unchanged.
     */
    public int itemCount;
    public b_2 fragment;
    public final int kind;

    public TabPagerAdapter(FragmentManagerBase fragmentManagerBase, int i) {
        super(fragmentManagerBase);
        this.kind = i;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return this.itemCount;
            case 1:
                return this.itemCount;
            default:
                return this.itemCount;
        }
    }

    /**
     * Returns the one stored fragment, cast by kind: 0 MediaListFragment, 1 PhotoGalleryFragment,
     * any other MediaGalleryFragment. A mismatched type throws ClassCastException.
     */
    @Override
    public final b_2 getItem() {
        switch (this.kind) {
            case 0:
                return (MediaListFragment) this.fragment;
            case 1:
                return (PhotoGalleryFragment) this.fragment;
            default:
                return (MediaGalleryFragment) this.fragment;
        }
    }
}
