/*
 * Two UI steps of the vault screen share this runnable. Action 0 builds the grid adapter over the
 * activity's current mediaList and attaches it. Any other value calls VaultActivity.loadMedia.
 * Step 0 also stops the refresh spinner and chooses between the grid and the empty layout, working
 * from whatever mediaList holds at the moment it runs.
 */
package app.dispatch2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.GridSpanLookup;
import app.gallery.actions.ActionHandler;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class VaultSetupRunnable implements Runnable {
    public final int action;
    public final VaultActivity activity;

    public VaultSetupRunnable(VaultActivity vaultActivity, int i) {
        this.action = i;
        this.activity = vaultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VaultActivity vaultActivity;
        switch (action) {
            case 0:
                vaultActivity = this.activity;
                ((SwipeRefreshLayout) vaultActivity.binding.swipeRefreshLayout).setRefreshing(false);
                ((RecyclerView) vaultActivity.binding.recyclerView).setVisibility(View.VISIBLE);
                // The grid has three columns, and GridSpanLookup decides how many of them each
                // position spans.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(vaultActivity, 3);
                ArrayList arrayList = vaultActivity.mediaList;
                boolean isLabelDisplayed = vaultActivity.vaultPrefs.isLabelDisplayed();
                ActionHandler clickHandler = new ActionHandler(26, vaultActivity);
                FavoriteAdapter adapter = new FavoriteAdapter();
                adapter.activity = vaultActivity;
                // The adapter holds the same list object as the activity, not a copy, so later
                // changes to that list show on the next notify.
                adapter.items = arrayList;
                adapter.imageLoader = clickHandler;
                // Whether headers are shown follows the vault's label-display preference.
                adapter.showHeaders = isLabelDisplayed;
                // Dates are formatted as full weekday name, short month, two-digit day and
                // four-digit year, in the device's default locale.
                adapter.dateFormat = new SimpleDateFormat("EEEE, MMM dd yyyy");
                // The adapter is stored on the activity so other code, such as the select-all
                // toggle, can notify it later.
                vaultActivity.galleryAdapter = adapter;
                gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(6, vaultActivity));
                ((RecyclerView) vaultActivity.binding.recyclerView).setLayoutManager(gridLayoutManager);
                ((RecyclerView) vaultActivity.binding.recyclerView).setAdapter(vaultActivity.galleryAdapter);
                vaultActivity.galleryAdapter.notifyDataSetChanged();
                // A null or empty list swaps the grid for the empty layout; otherwise the grid
                // stays visible.
                if (arrayList == null || arrayList.isEmpty()) {
                    ((RecyclerView) vaultActivity.binding.recyclerView).setVisibility(View.GONE);
                    ((LinearLayout) vaultActivity.binding.emptyLayout).setVisibility(View.VISIBLE);
                    return;
                }
                ((RecyclerView) vaultActivity.binding.recyclerView).setVisibility(View.VISIBLE);
                ((LinearLayout) vaultActivity.binding.emptyLayout).setVisibility(View.GONE);
                return;
            default:
                vaultActivity = this.activity;
                VaultActivity.loadMedia(vaultActivity);
        }
    }
}
