/*
 * Shows the MediaListFragment's pull-to-refresh spinner and sets its isRefreshing flag. Both modes
 * perform the same two steps, only in opposite order.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshRunnable implements Runnable {

    public final int mode;
    public final MediaListFragment owner;

    public RefreshRunnable(MediaListFragment mediaListFragment, int mode) {
        this.mode = mode;
        this.owner = mediaListFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Must run on the UI thread, since it changes the SwipeRefreshLayout view.
            case 0:
                ((SwipeRefreshLayout) this.owner.binding.refreshLayout).setRefreshing(true);
                this.owner.isRefreshing = true;
                return;
            default:
                MediaListFragment mediaListFragment = this.owner;
                mediaListFragment.isRefreshing = true;
                ((SwipeRefreshLayout) mediaListFragment.binding.refreshLayout).setRefreshing(true);
                return;
        }
    }
}
