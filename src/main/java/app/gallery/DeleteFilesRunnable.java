/*
 * Finishes a batch delete of photo paths in two hops. Actions 0 and 1 only repost a copy of this
 * runnable through runOnUiThread, as action 3 and action 2 respectively. The UI-side branches
 * broadcast a DeleteEvent2 through the MultiHost singleton and close the progress dialog. They
 * then clear the selection and toolbar counts, refresh the adapter and empty state, show a success
 * toast and remove the paths from the fragment. Action 2 also pushes an EventType after the
 * removal.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import model.DeleteEvent2;
import app.media3.MultiHost;
import model.EventType;

public final class DeleteFilesRunnable implements Runnable {
    public final PhotoGalleryFragment fragment;
    /**
     * Paths of the deleted files; the same list is passed to the event and to removeItems.
     */
    public final ArrayList paths;
    public final Dialog dialog;
    public final int action;

    public DeleteFilesRunnable(PhotoGalleryFragment fragment, ArrayList paths, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.paths = paths;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PhotoGalleryFragment photoGalleryFragment = this.fragment;
                // Action 0 becomes action 3, which falls to the default branch; the paths and
                // dialog carry over unchanged.
                photoGalleryFragment.getActivity().runOnUiThread(new DeleteFilesRunnable(photoGalleryFragment, this.paths, this.dialog, 3));
                return;
            case 1:
                PhotoGalleryFragment photoGalleryFragment2 = this.fragment;
                photoGalleryFragment2.getActivity().runOnUiThread(new DeleteFilesRunnable(photoGalleryFragment2, this.paths, this.dialog, 2));
                return;
            case 2:
                PhotoGalleryFragment photoGalleryFragment3 = this.fragment;
                photoGalleryFragment3.getClass();
                ArrayList arrayList = this.paths;
                MultiHost.getInstance().push(new DeleteEvent2(0, arrayList));
                Dialog dialog = this.dialog;
                // isShowing guards the dismiss, so a dialog that is already closed is left alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Clears the selection count; the toolbar call below is given matching zero
                // counts.
                photoGalleryFragment3.selectedCount = 0;
                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
                photoGalleryFragment3.adapter.notifyDataSetChanged();
                // The empty check reads displayItems as they stand here, before removeItems runs
                // further down.
                ArrayList arrayList2 = photoGalleryFragment3.displayItems;
                // Exactly one of the list and the empty layout shows.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    ((FastScrollRecyclerList) photoGalleryFragment3.binding.recycler).setVisibility(View.GONE);
                    ((LinearLayout) photoGalleryFragment3.binding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    ((FastScrollRecyclerList) photoGalleryFragment3.binding.recycler).setVisibility(View.VISIBLE);
                    ((LinearLayout) photoGalleryFragment3.binding.emptyLayout).setVisibility(View.GONE);
                }
                Toast.makeText(photoGalleryFragment3.getActivity(), photoGalleryFragment3.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                photoGalleryFragment3.removeItems(arrayList);
                // Only this branch sends the extra EventType, and it does so after the items are
                // removed.
                MultiHost.getInstance().push(new EventType());
                return;
            default:
                PhotoGalleryFragment photoGalleryFragment4 = this.fragment;
                photoGalleryFragment4.getClass();
                ArrayList arrayList3 = this.paths;
                MultiHost.getInstance().push(new DeleteEvent2(0, arrayList3));
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                photoGalleryFragment4.selectedCount = 0;
                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
                photoGalleryFragment4.adapter.notifyDataSetChanged();
                // Action 2 toggles the list and empty layout inline, while this branch leaves that
                // to updateEmptyView.
                photoGalleryFragment4.updateEmptyView();
                Toast.makeText(photoGalleryFragment4.getActivity(), photoGalleryFragment4.getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                photoGalleryFragment4.removeItems(arrayList3);
                return;
        }
    }
}
