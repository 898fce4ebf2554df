/*
 * Shows the vault screen's pull-to-refresh spinner when run.
 */
package app.dispatch2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.PrivateFav.VaultActivity;

public final class RefreshRunnable implements Runnable {
    public final int action;
    public final VaultActivity activity;

    public RefreshRunnable(VaultActivity vaultActivity, int i) {
        this.action = i;
        this.activity = vaultActivity;
    }

    @Override
    public final void run() {
        // Cases 0, 1 and the default all call setRefreshing(true), so every action code gives the
        // same result.
        switch (action) {
            case 0:
                ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setRefreshing(true);
                return;
            case 1:
                ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setRefreshing(true);
                return;
            default:
                ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setRefreshing(true);
        }
    }
}
