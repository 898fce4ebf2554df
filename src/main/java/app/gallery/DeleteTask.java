/*
 * Completes a delete for MediaGalleryFragment on the UI thread. The mode picks which events go out
 * through the MultiHost singleton and which views are refreshed. ActionCallback posts mode 1 when
 * it receives an error and mode 2 otherwise. Every mode zeroes selectedCount and calls
 * updateSelectionState with the same fixed arguments.
 */
package app.gallery;

import android.widget.Toast;

import model.EventType;
import model.DeleteEvent;
import model.DeleteEvent2;
import app.media3.MultiHost;

import com.calvonix.privatephoto.R;

/**
 * Finishes a delete in {@link MediaGalleryFragment} on the UI thread.
 */
public final class DeleteTask implements Runnable {

    public final MediaGalleryFragment fragment;
    public final java.util.ArrayList items;
    public final int mode;

    public DeleteTask(MediaGalleryFragment fragment,
               java.util.ArrayList items,
               int mode) {
        this.fragment = fragment;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            // Mode 0 is the default mode without the toast and with a closing EventType.
            case 0: {
                MediaGalleryFragment fragment = this.fragment;
                final java.util.ArrayList items = this.items;
                MultiHost.getInstance().push(new DeleteEvent2(0, items));
                fragment.selectedCount = 0;
                fragment.selectionActivity.updateSelectionState(true,false,0,0L);
                fragment.adapter.notifyDataSetChanged();
                fragment.updateEmptyState();
                fragment.removeItems(items);
                MultiHost.getInstance().push(new EventType());
                break;
            }
            case 1: {
                MediaGalleryFragment fragment = this.fragment;
                // collectSelectedPaths runs before selectedCount is zeroed and the items are
                // removed.
                fragment.collectSelectedPaths();
                final java.util.ArrayList items = this.items;
                MultiHost.getInstance().push(new DeleteEvent2(0, items));
                // Mode 1 is the only mode that pushes both DeleteEvent2 and DeleteEvent, and it
                // skips notifyDataSetChanged.
                MultiHost.getInstance().push(new DeleteEvent(items));
                fragment.selectedCount = 0;
                fragment.selectionActivity.updateSelectionState(true,false,0,0L);
                fragment.updateEmptyState();
                fragment.removeItems(items);
                MultiHost.getInstance().push(new EventType());
                break;
            }
            case 2: {
                MediaGalleryFragment fragment = this.fragment;
                final java.util.ArrayList items = this.items;
                // Mode 2 pushes only DeleteEvent and calls clearSelection; it does not touch the
                // adapter, the empty state or the item list.
                MultiHost.getInstance().push(new DeleteEvent(items));
                fragment.selectedCount = 0;
                fragment.selectionActivity.updateSelectionState(true,false,0,0L);
                fragment.clearSelection();
                MultiHost.getInstance().push(new EventType());
                break;
            }
            default: {
                MediaGalleryFragment fragment = this.fragment;
                final java.util.ArrayList items = this.items;
                MultiHost.getInstance().push(new DeleteEvent2(0, items));
                fragment.selectedCount = 0;
                fragment.selectionActivity.updateSelectionState(true,false,0,0L);
                fragment.adapter.notifyDataSetChanged();
                fragment.updateEmptyState();
                // getActivity() is dereferenced here, so this mode must run while the fragment is
                // attached or it throws NullPointerException.
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.removeItems(items);
            }
        }
    }
}
