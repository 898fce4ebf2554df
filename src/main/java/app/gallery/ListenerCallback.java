/*
 * Serves a MediaGalleryFragment as a swipe-refresh listener, as a receiver of Boolean or Throwable
 * results in b(), and as a receiver of events in d(). The constructor's kind picks the branch.
 * Result branches post an AdapterRefreshTask or DispatchRunnable to the UI thread. Event branches
 * cast the value to the type they expect, then edit the fragment's mediaItems, sortedItems and
 * displayItems in place for renames, copies, file-pair additions and deletions. Afterwards they
 * call reloadMedia() or post a refresh so the view catches up. Pairing a kind with the wrong value
 * type throws ClassCastException at the cast.
 */
package app.gallery;

import model.CopyJob;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.DeleteEvent3;
import model.FileRename;
import model.RestoredFile;
import model.FolderChangedEvent;
import model.MediaFilterEvent;
import model.MediaItem;
import model.ViewModeEvent;
import model.SortChangedEvent;
import duplicate.DispatchRunnable;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

public final class ListenerCallback implements uj.b_2, mh.a_2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
{
    /**
     * This is fixed at construction, and the same number picks unrelated branches in b() and d().
     * For example, kind 1 expects a Boolean in b() but falls to d()'s default and expects a
     * SortChangedEvent there.
     */
    public final int kind;

   public final MediaGalleryFragment fragment;

    public ListenerCallback(final MediaGalleryFragment fragment, int k)
    {
        kind = k;

        this.fragment = fragment;
    }

    @Override
    public final void onRefresh()
    {
        // onRefresh() reloads media whatever the kind.
        fragment.loadAllMedia();
    }

    @Override
    public final void b(Object value)
    {
        MediaGalleryFragment current;
        switch (kind)
        {
         // Kind 1 and the default both take a Boolean, but kind 1 posts AdapterRefreshTask variant
         // 3 while the default posts variant 2.
         case 1:
            Boolean done = (Boolean) value;
            current = fragment;
            // Kinds 1 and 2 post only when v() is true and k() is non-null. Kind 3 and the default
            // post with the same check.
            if(current.isAdded() && current.getActivity() != null)
            {
               current.getActivity().runOnUiThread(new AdapterRefreshTask(current, 3));
            }
                    return;

            case 2:
                Throwable error = (Throwable) value;
                current = fragment;
                if(current.isAdded() && current.getActivity() != null)
                {
                    // Only this branch forwards the Throwable itself, handing it together with the
                    // fragment to DispatchRunnable variant 7.
                    Runnable task = new DispatchRunnable(7, current, error);
                    current.getActivity().runOnUiThread(task);
                }

                return;

            case 3:
                error = (Throwable) value;
                current = fragment;
                if(current.isAdded() && current.getActivity() != null)
                {
                    // Kind 3 ignores the Throwable and posts the same AdapterRefreshTask variant 2
                    // as the default success branch.
                    current.getActivity().runOnUiThread(new AdapterRefreshTask(current, 2));
                }
                return;

            default:
            {
                done = (Boolean) value;
                current = fragment;
                if(current.isAdded() && current.getActivity() != null)
                {
                    current.getActivity().runOnUiThread(new AdapterRefreshTask(current, 2));
                }
                return;
            }
        }
    }

    @Override
    public final void d(Object value)
    {
        MediaGalleryFragment current;
        switch (kind)
        {
            case 0:
            {
                ViewModeEvent order = (ViewModeEvent) value;
                current = fragment;

                // order.moves must be non-null. An empty list skips both the renames and the
                // refresh.
                ArrayList<FileRename> moves = order.moves;
                if (!moves.isEmpty()) {

                    int n;
                    // Rename the matching item in each list
                    for (final FileRename move : moves) {
                        final File from = move.oldFile;
                        final File to = move.newFile;
                        // A move is applied only when its new file already exists on disk. A move
                        // whose target is missing leaves every list unchanged.
                        if (to.exists()) {
                            // displayItems may hold nulls and non-MediaItem entries, so each entry
                            // is checked. sortedItems and mediaItems are cast directly and must
                            // contain only MediaItems.
                            for (n = 0; n < current.displayItems.size(); n++) {
                                if (current.displayItems.get(n) != null) {
                                    Object mediaObj = current.displayItems.get(n);
                                    if (mediaObj instanceof MediaItem) {
                                        final MediaItem mediaItem = (MediaItem) mediaObj;
                                        // Paths are compared case-insensitively, and only the
                                        // first match in each list changes. For example, a move
                                        // from /a/IMG.jpg to /a/B.jpg renames an item stored as
                                        // /a/img.jpg to path /a/B.jpg and name B.jpg.
                                        if (mediaItem.path.equalsIgnoreCase(from.getPath())) {
                                            mediaItem.path = to.getPath();
                                            mediaItem.name = to.getName();
                                            break;
                                        }
                                    }
                                }
                            }
                            for (n = 0; n < current.sortedItems.size(); n++) {
                                MediaItem mediaItem = (MediaItem) current.sortedItems.get(n);
                                if (mediaItem.path.equalsIgnoreCase(from.getPath())) {
                                    mediaItem.path = to.getPath();
                                    mediaItem.name = to.getName();
                                    break;
                                }
                            }
                            for (n = 0; n < current.mediaItems.size(); n++) {
                                MediaItem mediaItem = (MediaItem) current.mediaItems.get(n);
                                if (mediaItem.path.equalsIgnoreCase(from.getPath())) {
                                    mediaItem.path = to.getPath();
                                    mediaItem.name = to.getName();
                                    break;
                                }
                            }
                        }
                    }
                    // The refresh is posted once after all moves, and only if the fragment is
                    // still attached.
                    if (current.isAdded() && current.getActivity() != null) {
                        AdapterRefreshTask refresh = new AdapterRefreshTask(current, 1);
                        current.getActivity().runOnUiThread(refresh);
                    }
                }
                return;
            }

        case 10:
            DeleteEvent2 del2 = (DeleteEvent2) value;
            current = fragment;

            // A status of 0 leaves the lists untouched. A non-zero status with a non-empty path
            // list calls removeItems and then removeFromDisplay with the same paths.
            if(del2.status != 0)
            {
                ArrayList<String> deleted = del2.paths;
                if(deleted != null && !deleted.isEmpty())
                {
                    current.removeItems(deleted);
                    current.removeFromDisplay(deleted);
                }
            }
            return;

        case 9:
        {
            CopyJob copy = (CopyJob) value;
            current = fragment;

            ArrayList<String> list = copy.paths;
            // A null or empty path list ends the branch here, before removedItems is read.
            // Removals carried by such a job are therefore not applied.
            if(list == null || list.isEmpty())
            {
                return;
            }

            ArrayList<String> copied = copy.paths;
            if(copied == null)
            {
                copied = new ArrayList<>();
            }

            File destination = new File(copy.destDir);
            ArrayList<String> removed = copy.removedItems;
            // The paths in removedItems are removed even when destDir does not exist. Adding
            // copies and calling reloadMedia() happen only when it does exist.
            if(removed != null && !removed.isEmpty())
            {
                current.removeItems(removed);
            }

            if(destination.exists())
            {
                File copiedFile;
                MediaItem item;
                String path;
                for(int i = 0; i < copied.size(); i++)
                {
                    path = copied.get(i);

                    copiedFile = new File(path);
                    // Each copied path that still exists becomes a new MediaItem appended to
                    // mediaItems. Paths no longer on disk are skipped.
                    if(copiedFile.exists())
                    {
                        item = new MediaItem();

                        item.path = copiedFile.getPath();
                        item.name = copiedFile.getName();

                        File parent = copiedFile.getParentFile();
                        // If the path has no parent, such as a bare relative name, this throws.
                        // That aborts the rest of the loop and the reload.
                        Objects.requireNonNull(parent);
                        item.bucketName = parent.getName();
                        item.dateModified = copiedFile.lastModified();

                        String mimeType = URLConnection.guessContentTypeFromName(copiedFile.getPath());
                        // The MIME type is guessed from the file name alone. A guess starting with
                        // "video", such as video/mp4, marks the item as a video. An unknown
                        // extension gives null and counts as not a video.
                        item.isVideo = mimeType != null && mimeType.startsWith("video");
                        item.size = copiedFile.length();
                        current.mediaItems.add(item);
                    }

                }
                // reloadMedia() runs once after the loop, even if none of the copied files
                // existed.
                current.reloadMedia();
            }
            return;
        }

        case 6:
            MediaFilterEvent filter = (MediaFilterEvent) value;
            current = fragment;

            // The filter event's contents are never read. This branch only posts
            // AdapterRefreshTask variant 0.
            if (current.isAdded() && current.getActivity() != null) {
                AdapterRefreshTask load = new AdapterRefreshTask(current, 0);
                current.getActivity().runOnUiThread(load);
            }
            return;

        case 5:
            FolderChangedEvent folder = (FolderChangedEvent) value;
            current = fragment;

            // Only a FolderChangedEvent of type 0 clears the selection. Other types are ignored.
            if(folder.type == 0)
            {
                current.clearSelection();
            }
            return;

         case 7:
            DeleteEvent3 del3 = (DeleteEvent3) value;
            current = fragment;

            // filePairs and removedPaths are read without null checks, so both must be non-null.
            // An empty filePairs also skips the removals.
            if(!del3.filePairs.isEmpty())
            {
                ArrayList<RestoredFile> filePairs = del3.filePairs;

                ArrayList<String> removedPaths = del3.removedPaths;
                if (!removedPaths.isEmpty()) {
                    current.removeItems(removedPaths);
                }

                File file;
                for(int i = 0; i < filePairs.size(); ++i)
                {
                    // A pair adds an item only when both its sourcePath and its targetPath exist.
                    // The new item is built from the targetPath.
                    file = new File(filePairs.get(i).sourcePath);
                    if(file.exists())
                    {
                        file = new File(filePairs.get(i).targetPath);
                        if(file.exists())
                        {
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.path = file.getPath();
                            mediaItem.name = file.getName();
                            File par = file.getParentFile();
                            Objects.requireNonNull(par);
                            mediaItem.bucketName = par.getName();
                            mediaItem.dateModified = file.lastModified();

                            String guess = URLConnection.guessContentTypeFromName(file.getPath());
                            // Same name-based video test as in the copy branch: a null guess
                            // counts as not a video.
                            mediaItem.isVideo = guess != null && guess.startsWith("video");
                            mediaItem.size = file.length();
                            current.mediaItems.add(mediaItem);
                        }
                    }
                }
                // reloadMedia() runs once per event, after all pairs are processed.
                current.reloadMedia();
            }
            return;

         case 11:
             DeleteEvent del = (DeleteEvent) value;
             current = fragment;

             ArrayList<String> list2 = del.paths;
             // Unlike the DeleteEvent2 branch, there is no status check here. Any non-empty path
             // list is removed from the fragment's lists and from the display.
             if (list2 != null && !list2.isEmpty()) {
                 list2 = del.paths;
                 current.removeItems(list2);
                 current.removeFromDisplay(list2);
             }

             return;

        default:
            SortChangedEvent sort = (SortChangedEvent) value;
            current = fragment;

            // The sort event's contents are never read. The span count is reset to 3 before
            // setupRecycler() runs.
            current.spanCount = 3;

            current.setupRecycler();
            return;
        }
    }
}
