/*
 * Finishes a delete in MediaGalleryFragment. Modes 0 and 1 only repost a new FileDeleteTask, with
 * the same items and dialog, through runOnUiThread: mode 0 reposts in mode 3 and mode 1 in mode 2.
 * Mode 2 and the default branch push a DeleteEvent2, close the dialog, reset the selection,
 * refresh the adapter, show the success toast and call removeItems. The default branch sets the
 * empty view itself in place of updateEmptyState and also pushes an EventType at the end.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import model.EventType;
import model.DeleteEvent2;

public final class FileDeleteTask implements Runnable {
    public final int mode;
    public final MediaGalleryFragment fragment;
    public final ArrayList items;
    public final Dialog dialog;

    @Override
    public final void run() {
        MediaGalleryFragment fragment;
        switch (this.mode) {
            case 0:
                // finish on the UI thread in mode 3
                fragment = this.fragment;
                // getActivity is used without a null check, so the fragment must still be attached
                // when this mode runs.
                fragment.getActivity().runOnUiThread(new FileDeleteTask(fragment, this.items, this.dialog, 3));
                return;
            case 1:
                // finish on the UI thread in mode 2
                fragment = this.fragment;
                fragment.getActivity().runOnUiThread(new FileDeleteTask(fragment, this.items, this.dialog, 2));
                return;
            case 2:
                fragment = this.fragment;
                fragment.getClass();
                ArrayList items = this.items;
                // The event is pushed before removeItems is called at the end of this branch.
                app.media3.MultiHost.getInstance().push(new DeleteEvent2(0, items));
                Dialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                fragment.selectedCount = 0;
                MediaGalleryFragment.selectionActivity.updateSelectionState(true, false, 0, 0L);
                fragment.adapter.notifyDataSetChanged();
                fragment.updateEmptyState();
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.removeItems(items);
                return;
            default:
                fragment = this.fragment;
                fragment.getClass();
                ArrayList items2 = this.items;
                app.media3.MultiHost.getInstance().push(new DeleteEvent2(0, items2));
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                fragment.selectedCount = 0;
                MediaGalleryFragment.selectionActivity.updateSelectionState(true, false, 0, 0L);
                fragment.adapter.notifyDataSetChanged();
                // displayItems is read before removeItems is called, so the visibility choice uses
                // the list as it stands at that point.
                ArrayList arrayList = fragment.displayItems;
                // A null or empty list hides the recycler and shows the empty layout.
                // Otherwise the reverse applies.
                if (arrayList == null || arrayList.isEmpty()) {
                    ((FastScrollRecyclerList) fragment.mBinding.recyclerList).setVisibility(View.GONE);
                    ((LinearLayout) fragment.mBinding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    ((FastScrollRecyclerList) fragment.mBinding.recyclerList).setVisibility(View.VISIBLE);
                    ((LinearLayout) fragment.mBinding.emptyLayout).setVisibility(View.GONE);
                }
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.removeItems(items2);
                // Only the default branch pushes this event, after removeItems.
                app.media3.MultiHost.getInstance().push(new EventType());
                return;
        }
    }

    public FileDeleteTask(MediaGalleryFragment fragment, ArrayList items, Dialog dialog, int i) {
        // Modes 0 and 1 are repost modes that choose the later finishing branch; 2 and higher are
        // the finishing branches themselves.
        this.mode = i;
        this.fragment = fragment;
        this.items = items;
        this.dialog = dialog;
    }
}
