/*
 * Runnable that shows a MediaGalleryFragment's pull-to-refresh spinner and sets its isRefreshing
 * flag to true. Both modes do the same two steps in a different order, and since they change a
 * view this must run on the UI thread.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshRunnable2 implements Runnable {

	public final int mode;
	public final MediaGalleryFragment fragment;

	public RefreshRunnable2(MediaGalleryFragment fragment, int startMode) {
		mode = startMode;
		this.fragment = fragment;
	}

	@Override
	public final void run() {

		switch (mode) {
			case 0:
				SwipeRefreshLayout swipeView = (SwipeRefreshLayout) fragment.mBinding.swipeRefreshLayout;
				swipeView.setRefreshing(true);
				fragment.isRefreshing = true;
				break;

			default:
				fragment.isRefreshing = true;
				((SwipeRefreshLayout) fragment.mBinding.swipeRefreshLayout).setRefreshing(true);
				break;
		}
	}
}
