/*
 * Toggles a PhotoGalleryFragment's swipe-refresh spinner. Kinds 0 and 1 show the spinner and set
 * the fragment's refreshing flag to true, and kind 1 also calls setScrollHide(false) on the
 * fast-scroll list. Any other kind hides the spinner and leaves the flag as it was.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;

public final class RefreshRunnable3 implements Runnable
{
    public final int kind;

    public final PhotoGalleryFragment fragment;

    public RefreshRunnable3(PhotoGalleryFragment fragment, int k) {
        this.kind = k;
        this.fragment = fragment;
    }

    @Override
    final public void run()
    {
        switch(this.kind)
        {
            case 0:
            {
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(true);
                PhotoGalleryFragment current = fragment;
                // Kind 0 sets the flag after the spinner and kind 1 sets it before. Both end with
                // the spinner on and refreshing true.
                current.refreshing = true;
                return;
            }

            case 1:
                fragment.refreshing = true;
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(true);
                ((FastScrollRecyclerList) fragment.binding.recyclerList).setScrollHide(false);

                return;

            default:
            {
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                return;
            }
        }
    }
}
