/*
 * Completes a delete for MediaListFragment in two hops. Modes 0 and 1 only re-post this task on
 * the UI thread as mode 2 or 3, where the view work happens. Both UI modes push a DeleteEvent2
 * with the items through MultiHost, close the dialog and zero the selection. They then refresh the
 * adapter and empty view, toast success and call removeFromLists; mode 2 also pushes an EventType.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import model.DeleteEvent2;
import model.EventType;
import app.media3.MultiHost;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.R;

/**
 * Finishes a delete in {@link MediaListFragment}. Modes 0 and 1 post
 * modes 2 and 3 to the UI thread.
 */
public final class DeleteRunnable implements Runnable {

    public final MediaListFragment fragment;
    public final java.util.ArrayList items;
    public final Dialog dialog;
    public final int mode;

    public DeleteRunnable(MediaListFragment fragment,
                   java.util.ArrayList items,
                   Dialog dialog, int mode) {
        this.fragment = fragment;
        this.items = items;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                MediaListFragment fragment = this.fragment;
                // requireActivity throws IllegalStateException once the fragment is detached, so
                // these modes must run while it is attached.
                fragment.requireActivity().runOnUiThread(new DeleteRunnable(fragment, items, dialog, 2));
                break;
            }
            case 1: {
                MediaListFragment fragment = this.fragment;
                fragment.requireActivity().runOnUiThread(new DeleteRunnable(fragment, items, dialog, 3));
                break;
            }
            case 2: {
                MediaListFragment fragment = this.fragment;
                final java.util.ArrayList items = this.items;
                final Dialog dialog = this.dialog;
                MultiHost.getInstance().push(new DeleteEvent2(0, items));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // selectedCount is zeroed before updateSelectionInfo runs. The call uses the same
                // fixed arguments that every finishing task here passes.
                fragment.selectedCount = 0;
                fragment.allVideosActivity.updateSelectionInfo(true,false,0,0L);
                fragment.mediaAdapter.notifyDataSetChanged();
                // A null or empty displayItems hides the list and shows the empty view, and
                // otherwise the reverse, so exactly one of the two is visible.
                if (fragment.displayItems == null || fragment.displayItems.isEmpty()) {
                    ((FastScrollRecyclerList) fragment.binding.recyclerView).setVisibility(View.GONE);
                    ((LinearLayout) fragment.binding.emptyView).setVisibility(View.VISIBLE);
                } else {
                    ((FastScrollRecyclerList) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
                    ((LinearLayout) fragment.binding.emptyView).setVisibility(View.GONE);
                }
                Toast.makeText(fragment.requireActivity(), fragment.getText(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.removeFromLists(items);
                // Only mode 2 pushes EventType; the default mode ends after removeFromLists.
                MultiHost.getInstance().push(new EventType());
                break;
            }
            default: {
                MediaListFragment fragment = this.fragment;
                final java.util.ArrayList items = this.items;
                final Dialog dialog = this.dialog;
                MultiHost.getInstance().push(new DeleteEvent2(0, items));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                fragment.selectedCount = 0;
                fragment.allVideosActivity.updateSelectionInfo(true,false,0,0L);
                fragment.mediaAdapter.notifyDataSetChanged();
                // The default mode leaves the visibility toggle to updateEmptyView. It also takes
                // the toast context from getActivity rather than requireActivity.
                fragment.updateEmptyView();
                Toast.makeText(fragment.getActivity(), fragment.getText(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.removeFromLists(items);
                break;
            }
        }
    }
}
