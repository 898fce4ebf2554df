/*
 * Hands one stored fragment to the pager for every page. The page count is itemCount whatever the
 * kind, and the kind decides only which fragment class the stored fragment is cast to.
 */
package app.folder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;
import app.gallery.PhotoGalleryFragment;

/** Pager adapter whose kind selects the fragment type handed out. */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * itemCount stays 0 and fragment stays null until the owner assigns them, so both must be set
     * before the pager asks for pages.
     */
    public int itemCount;
    public Fragment fragment;
    public final int kind;

    public TabPagerAdapter(FragmentManager fragmentManagerBase, int i) {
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

    @Override
    public final Fragment getItem(int position) {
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
