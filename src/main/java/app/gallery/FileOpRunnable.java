/*
 * Applies the UI side of a finished file operation to a PhotoGalleryFragment, with the
 * constructor's kind choosing one of four variants in run(). Each variant zeroes the fragment's
 * selection count and resets the toolbar through the static allImageActivity. Each variant also
 * pushes DeleteEvent2, DeleteEvent or both, carrying the paths, to MultiHost. Three of the four
 * also push a bare EventType. The variants differ in whether the adapter is notified, whether the
 * paths are removed or only the selection is cleared, and whether a toast is shown.
 */
package app.gallery;

import android.widget.Toast;

import com.calvonix.privatephoto.R;

import app.media3.MultiHost;
import model.EventType;
import model.DeleteEvent;
import model.DeleteEvent2;

import java.util.ArrayList;

public final class FileOpRunnable implements Runnable
{

    public final int kind;

    public final PhotoGalleryFragment fragment;
    public final ArrayList paths;

    public FileOpRunnable(final PhotoGalleryFragment fragment, final ArrayList paths, int k)
    {
        super();
        this.kind = k;

        this.fragment = fragment;
        this.paths = paths;
    }

    final void removeSelected()
    {
        fragment.getSelectedPaths();

        // The 0 given as DeleteEvent2's status is the value that MediaCallback and
        // ListenerCallback skip: their DeleteEvent2 branches remove paths only when the status is
        // non-zero.
        MultiHost.getInstance().push(new DeleteEvent2(0, this.paths));
        MultiHost.getInstance().push(new DeleteEvent(this.paths));

        fragment.selectedCount = 0;
        // allImageActivity is a static field, so it must be set before run() executes. Otherwise
        // this call throws NullPointerException.
        PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);

        fragment.updateEmptyView();
        fragment.removeItems(this.paths);

        MultiHost.getInstance().push(new EventType());
    }

    final void deleteWithToast()
    {
        MultiHost.getInstance().push(new DeleteEvent2(0, this.paths));
        fragment.selectedCount = 0;

        PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
        fragment.adapter.notifyDataSetChanged();

        fragment.updateEmptyView();

        // getActivity() is read twice for the toast, so this variant needs the fragment to still
        // be attached when it runs.
        Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.txt_delete_successfully_string), Toast.LENGTH_SHORT).show();
        fragment.removeItems(this.paths);
    }

    final void removeAndRefresh()
    {
        MultiHost.getInstance().push(new DeleteEvent2(0, this.paths));
        fragment.selectedCount = 0;

        PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateEmptyView();

        fragment.removeItems(this.paths);
        MultiHost.getInstance().push(new EventType());
    }

    final void clearAfterDelete()
    {
        MultiHost.getInstance().push(new DeleteEvent(this.paths));
        fragment.selectedCount = 0;

        PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
        // Unlike the other three variants, this one clears the selection instead of removing the
        // paths from the fragment, and it does not notify the adapter.
        fragment.clearSelection();

        MultiHost.getInstance().push(new EventType());
    }

    @Override
    final public void run() {
        // Kind 0 removes the paths and refreshes, 1 only clears the selection, and 2 pushes both
        // delete events. Kind 3, or any other value, deletes and shows a toast.
        switch(this.kind)
        {
            case 0:
            {
                this.removeAndRefresh();
                return;
            }

            case 1:
            {
                this.clearAfterDelete();
                return;
            }

            case 2:
            {
                this.removeSelected();
                return;
            }

            default:
            {
                this.deleteWithToast();
                return;
            }
        }
    }
}
