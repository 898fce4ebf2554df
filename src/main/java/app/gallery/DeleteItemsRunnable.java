/*
 * Applies the UI side of a finished delete on a MediaListFragment, with kind choosing which delete
 * events go to MultiHost and which views are refreshed. Every kind resets selectedCount to 0 and
 * reports an empty selection to the shared allVideosActivity. ResultCallback posts kind 2 on a
 * Boolean result and kind 3, handled by the default branch, on a Throwable.
 */
package app.gallery;

import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import model.DeleteEvent;
import model.DeleteEvent2;
import app.media3.MultiHost;
import model.EventType;

public final class DeleteItemsRunnable implements Runnable {
    public final int kind;
    public final MediaListFragment fragment;
    public final ArrayList items;

    public DeleteItemsRunnable(MediaListFragment photoListFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = photoListFragment;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaListFragment photoListFragment = this.fragment;
                photoListFragment.getClass();
                ArrayList arrayList = this.items;
                // Kinds 0 and 1 push DeleteEvent2 with the removed items and refresh the adapter
                // and empty view, and only then drop the items from the fragment's lists.
                MultiHost.getInstance().push(new DeleteEvent2(0, arrayList));
                photoListFragment.selectedCount = 0;
                // allVideosActivity is a static field and must be set before any kind runs, or
                // this line throws NullPointerException.
                MediaListFragment.allVideosActivity.updateSelectionInfo(true, false, 0, 0L);
                photoListFragment.mediaAdapter.notifyDataSetChanged();
                photoListFragment.updateEmptyView();
                // Only kind 0 shows the success toast.
                Toast.makeText(photoListFragment.getActivity(), photoListFragment.getActivity().getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                photoListFragment.removeFromLists(arrayList);
                return;
            case 1:
                MediaListFragment photoListFragment2 = this.fragment;
                photoListFragment2.getClass();
                ArrayList arrayList2 = this.items;
                MultiHost.getInstance().push(new DeleteEvent2(0, arrayList2));
                photoListFragment2.selectedCount = 0;
                MediaListFragment.allVideosActivity.updateSelectionInfo(true, false, 0, 0L);
                photoListFragment2.mediaAdapter.notifyDataSetChanged();
                photoListFragment2.updateEmptyView();
                photoListFragment2.removeFromLists(arrayList2);
                // Kind 1 ends by pushing a bare EventType, as do kind 2 and the default; kind 0
                // does not.
                MultiHost.getInstance().push(new EventType());
                return;
            case 2:
                MediaListFragment photoListFragment3 = this.fragment;
                photoListFragment3.getClass();
                // Kind 2 pushes only DeleteEvent and clears the selection instead of notifying the
                // adapter; it neither updates the empty view nor removes items from the lists.
                MultiHost.getInstance().push(new DeleteEvent(this.items));
                photoListFragment3.selectedCount = 0;
                MediaListFragment.allVideosActivity.updateSelectionInfo(true, false, 0, 0L);
                photoListFragment3.clearSelection();
                MultiHost.getInstance().push(new EventType());
                return;
            default:
                MediaListFragment photoListFragment4 = this.fragment;
                // The default kind calls clearSelection first and pushes both delete events. It
                // never calls mediaAdapter.notifyDataSetChanged().
                photoListFragment4.clearSelection();
                ArrayList arrayList3 = this.items;
                MultiHost.getInstance().push(new DeleteEvent2(0, arrayList3));
                MultiHost.getInstance().push(new DeleteEvent(arrayList3));
                photoListFragment4.selectedCount = 0;
                MediaListFragment.allVideosActivity.updateSelectionInfo(true, false, 0, 0L);
                photoListFragment4.updateEmptyView();
                photoListFragment4.removeFromLists(arrayList3);
                MultiHost.getInstance().push(new EventType());
                return;
        }
    }
}
