/*
 * Sets the folder screen's swipe-refresh spinner from a posted task: mode 0 stops it, mode 1
 * starts it only while the fragment is added, and any other mode starts it without that check.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshTask implements Runnable {
    public final int mode;
    public final FolderFragment fragment;

    @Override
    public final void run() {
        FolderFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                return;
            case 1:
                // If the fragment was detached before the task ran, the spinner is left as it is.
                if (fragment.isAdded()) {
                    ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(true);
                    return;
                }
                return;
            default:
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(true);
                return;
        }
    }

    public RefreshTask(FolderFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
