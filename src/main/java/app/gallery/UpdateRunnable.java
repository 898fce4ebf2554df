/*
 * Refreshes a FolderFragment's folder list. Modes 0 and 1 notify the existing adapter or, if there
 * is none, build it with setupAdapter. Any other mode also queues a RefreshTask, clears isLoading,
 * pushes an EventType through MultiHost, copies the folders into a static cache and updates the
 * empty view, in that order.
 */
package app.gallery;

import app.media3.MultiHost;
import model.EventType;

public final class UpdateRunnable implements Runnable {

    public final int mode;
    public final FolderFragment owner;

    public UpdateRunnable(FolderFragment folderFragment, int mode) {
        this.mode = mode;
        this.owner = folderFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FolderFragment folderFragment = this.owner;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = folderFragment.folderAdapter;
                // With no adapter yet, setupAdapter is called instead of notifying.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    folderFragment.setupAdapter();
                    return;
                }
            }
            case 1: {
                FolderFragment folderFragment = this.owner;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = folderFragment.folderAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    folderFragment.setupAdapter();
                    return;
                }
            }
            default: {
                FolderFragment folderFragment = this.owner;
                // requireActivity() throws IllegalStateException when the fragment is detached,
                // which ends run() before any later step.
                folderFragment.requireActivity().runOnUiThread(new RefreshTask(folderFragment, 0));
                // isLoading is cleared before the adapter is notified or built.
                folderFragment.isLoading = false;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = folderFragment.folderAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    folderFragment.setupAdapter();
                }
                MultiHost.getInstance().push(new EventType());
                // The albums just loaded are the copy / move targets of an album screen.
                app.files.AppConstants.cachedFolders = new java.util.ArrayList<>(folderFragment.folders);
                // Runs last, after the adapter and the cache are updated.
                folderFragment.updateEmptyView();
                return;
            }
        }
    }
}
