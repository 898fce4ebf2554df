/*
 * Restores the vault screen after a delete finishes. It pushes a DeleteEvent2 built from 1 and the
 * item list onto the MultiHost bus, shows the swipe-refresh view again and stops its spinner, and
 * closes the given dialog. It then zeroes the selection count, redraws the adapter, shows either
 * the list or the empty layout, shows a success toast and swaps the selection toolbar back for the
 * normal one. It reads and writes the activity's views and fields directly, so it has to run on
 * the UI thread. Both action values take exactly the same steps.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import model.DeleteEvent2;

/**
 * Everything run needs is captured at construction, and nothing is looked up again except the
 * activity's current fields.
 */
public final class DeleteDoneRunnable implements Runnable {
    public final int action;
    public final VaultActivity activity;
    /**
     * The list is not read here; the same object is handed unchanged to the DeleteEvent2.
     */
    public final ArrayList items;
    public final Dialog dialog;

    public DeleteDoneRunnable(VaultActivity activity, ArrayList items, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The two branches are identical, so 0 and every other action value give the same result.
        switch (action) {
            case 0: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                // The event goes out before any view changes, and it carries the list object the
                // constructor received.
                app.media3.MultiHost.getInstance().push(new DeleteEvent2(1, this.items));
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setRefreshing(false);
                // Dismissing only a showing dialog lets this run even after the user or other code
                // already closed it.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // The count is zeroed first, and then every row is rebound with
                // notifyDataSetChanged, because the runnable has no record of which positions
                // changed.
                this.activity.selectedCount = 0;
                this.activity.galleryAdapter.notifyDataSetChanged();
                // A null or empty list switches to the empty layout.
                if (this.activity.mediaList == null || this.activity.mediaList.isEmpty()) {
                    ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.GONE);
                    ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.VISIBLE);
                    ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.GONE);
                }
                // The toast uses the activity as its context and the
                // txt_delete_successfully_string resource, and the toolbar swap that follows takes
                // the screen out of its selection layout.
                Toast.makeText(this.activity, this.activity.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                ((LinearLayout) this.activity.binding.selectToolbarRelativeLayout).setVisibility(View.GONE);
                ((LinearLayout) this.activity.binding.toolbarRelativeLayout).setVisibility(View.VISIBLE);
                return;
            }
            default: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                app.media3.MultiHost.getInstance().push(new DeleteEvent2(1, this.items));
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setRefreshing(false);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                this.activity.selectedCount = 0;
                this.activity.galleryAdapter.notifyDataSetChanged();
                if (this.activity.mediaList == null || this.activity.mediaList.isEmpty()) {
                    ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.GONE);
                    ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.VISIBLE);
                    ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.GONE);
                }
                Toast.makeText(this.activity, this.activity.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                ((LinearLayout) this.activity.binding.selectToolbarRelativeLayout).setVisibility(View.GONE);
                ((LinearLayout) this.activity.binding.toolbarRelativeLayout).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
