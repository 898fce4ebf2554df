/*
 * Refreshes the vault screen after a change to its items. It pushes a DeleteEvent with the item
 * list onto the MultiHost bus, shows the swipe-refresh view again and stops its spinner, rebinds
 * the adapter, and switches from the selection toolbar back to the normal one. Last, it shows
 * either the list or the empty layout, depending on mediaList. Unlike DeleteDoneRunnable, it has
 * no dialog, does not reset the selection count and shows no toast. It touches views, so it has to
 * run on the UI thread, as VaultResultCallback posts it.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import model.DeleteEvent;

public final class VaultViewRefreshRunnable implements Runnable {
    public final int action;
    public final VaultActivity activity;
    public final ArrayList items;

    public VaultViewRefreshRunnable(VaultActivity activity, ArrayList items, int action) {
        this.action = action;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        // Both branches are identical, so the 0 and 1 that VaultResultCallback passes for success
        // and error lead to the same refresh.
        switch (action) {
            case 0: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                // The event is built from the constructor's list before any view is touched.
                app.media3.MultiHost.getInstance().push(new DeleteEvent(this.items));
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setRefreshing(false);
                // The whole adapter is rebound because the runnable does not know which rows
                // changed, and the toolbar swap follows before the empty check returns.
                this.activity.galleryAdapter.notifyDataSetChanged();
                ((LinearLayout) this.activity.binding.selectToolbarRelativeLayout).setVisibility(View.GONE);
                ((LinearLayout) this.activity.binding.toolbarRelativeLayout).setVisibility(View.VISIBLE);
                // A null or empty list hides the RecyclerView and shows the empty layout.
                if (this.activity.mediaList == null || this.activity.mediaList.isEmpty()) {
                    ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.GONE);
                    ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.VISIBLE);
                    return;
                }
                ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.VISIBLE);
                ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.GONE);
                return;
            }
            default: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                app.media3.MultiHost.getInstance().push(new DeleteEvent(this.items));
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setRefreshing(false);
                this.activity.galleryAdapter.notifyDataSetChanged();
                if (this.activity.mediaList == null || this.activity.mediaList.isEmpty()) {
                    ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.GONE);
                    ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.VISIBLE);
                    return;
                }
                ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.VISIBLE);
                ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.GONE);
                return;
            }
        }
    }
}
