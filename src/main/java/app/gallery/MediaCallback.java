/*
 * Serves a PhotoGalleryFragment as a swipe-refresh listener, as a receiver of Boolean or Throwable
 * results in b(), and as a receiver of events in d(). The constructor's kind picks the branch.
 * Most result branches post ListRefreshTask variants to the UI thread. Event branches cast the
 * value to the type they expect, then edit the fragment's allItems, sortedItems and displayItems
 * in place for copies, file-pair additions, renames and deletions. Afterwards they call
 * loadAlbums() or post a refresh. Passing a value of another type for a kind throws
 * ClassCastException at the cast.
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

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

public final class MediaCallback implements uj.b_2, mh.a_2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
{
   /**
    * This is fixed at construction, and the same number picks unrelated branches in b() and d().
    * For example, kind 0 reaches b()'s default Boolean branch but d()'s CopyJob branch.
    */
   public final int kind;

   public final PhotoGalleryFragment fragment;

   public MediaCallback(final PhotoGalleryFragment fragment, final int kind)
   {
      this.kind = kind;

      this.fragment = fragment;
   }

   @Override
   public final void onRefresh()
   {
      // onRefresh() reloads all media whatever the kind.
      fragment.loadAllMedia();
   }

   @Override
   public final void b(Object value)
   {
      PhotoGalleryFragment current;
      ListRefreshTask task;

      switch(kind)
      {
         case 1:
            Boolean done = (Boolean) value;
            current = fragment;

            // Kinds 1 and 2 post the UI update only when v() is true and k() is non-null. Kind 5
            // and the default post with the same check.
            if(current.isAdded() && current.getActivity() != null)
            {
               task = new ListRefreshTask(current, 2);
               current.getActivity().runOnUiThread(task);
            }
            return;

         // Kinds 1, 2 and 5 all post ListRefreshTask variant 2, whether the value is a success
         // Boolean or a Throwable. The value itself is never read.
         case 2:
            Throwable error = (Throwable) value;
            current = fragment;

            if(current.isAdded() && current.getActivity() != null)
            {
               task = new ListRefreshTask(current, 2);
               current.getActivity().runOnUiThread(task);
            }
            return;

         // Kind 3 calls loadAlbums() directly, on the calling thread and without the attachment
         // check. Every other result branch makes that check.
         case 3:
            done = (Boolean) value;
            current = fragment;
            current.loadAlbums();
            return;

         case 5:
            error = (Throwable) value;
            current = fragment;

            if(current.isAdded() && current.getActivity() != null)
            {
               task = new ListRefreshTask(current, 2);
               current.requireActivity().runOnUiThread(task);
            }
            return;

         default:
            done = (Boolean) value;
            current = fragment;

            // Posts ListRefreshTask kind 3 and then kind 4, through two different targets.
            if(current.isAdded() && current.getActivity() != null)
            {
               // runOnUiThread either runs the task at once when already on the UI thread or
               // queues it. Either way, variant 3 runs before variant 4.
               task = new ListRefreshTask(current, 3);
               current.getActivity().runOnUiThread(task);

               task = new ListRefreshTask(current, 4);
               current.requireActivity().runOnUiThread(task);
            }
      }
   }

   @Override
   public final void d(Object value)
   {
      PhotoGalleryFragment current;
      switch(kind)
      {
         case 0:
            CopyJob copy = (CopyJob) value;
            current = fragment;

            // A null or empty path list skips the whole job, including the removals in
            // removedItems.
            ArrayList<String> list = copy.paths;
            if(list != null && !list.isEmpty())
            {
               ArrayList<String> copied = copy.paths;
               if(copied == null)
               {
                  copied = new ArrayList<>();
               }
               File destination = new File(copy.destDir);
               ArrayList<String> removed = copy.removedItems;
               // The paths in removedItems are removed even when destDir does not exist. New items
               // and loadAlbums() need destDir to exist.
               if(removed != null && !removed.isEmpty())
               {
                  current.removeItems(removed);
               }
               if(destination.exists())
               {
                  for(int i = 0; i < copied.size(); ++i)
                  {
                     File copiedFile = new File(copied.get(i));
                     // Only copied paths still present on disk become items. Missing ones are
                     // skipped silently.
                     if(copiedFile.exists())
                     {
                        MediaItem item = new MediaItem();
                        item.path = copiedFile.getPath();
                        item.name = copiedFile.getName();
                        File parent = copiedFile.getParentFile();
                        // If the path has no parent, such as a bare relative name, this throws.
                        // That aborts the remaining copies and the album reload.
                        Objects.requireNonNull(parent);
                        item.bucketName = parent.getName();
                        item.dateModified = copiedFile.lastModified();

                        String mimeType = URLConnection.guessContentTypeFromName(copiedFile.getPath());
                        // The video flag comes only from the type guessed from the file name. An
                        // unknown extension gives null and counts as not a video.
                        item.isVideo = mimeType != null && mimeType.startsWith("video");

                        item.size = copiedFile.length();
                        // Copies go into allItems, the list LoadCallable's filter copies into
                        // sortedItems. loadAlbums() then runs once after the loop.
                        current.allItems.add(item);
                     }
                  }
                  current.loadAlbums();
               }
            }
            return;

         case 4:
            FolderChangedEvent folder = (FolderChangedEvent) value;
            current = fragment;

            // Only type 0 clears the selection. Other folder change types are ignored.
            if(folder.type == 0)
            {
               current.clearSelection();
            }
            return;

         case 7:
            DeleteEvent3 del3 = (DeleteEvent3) value;
            current = fragment;

            // filePairs and removedPaths must be non-null. An empty filePairs also skips the
            // removals, because they sit inside this check.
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
                  // The item describes the targetPath.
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
                        mediaItem.isVideo = guess != null && guess.startsWith("video");
                        mediaItem.size = file.length();
                        current.allItems.add(mediaItem);
                     }
                  }
               }
               // loadAlbums() runs once per event, after all pairs are processed.
               current.loadAlbums();
            }
            return;

         case 8:
            SortChangedEvent sort = (SortChangedEvent) value;
            current = fragment;

            // The column count is forced to 3 whatever the event holds, before setupRecyclerView()
            // runs.
            current.columnCount = 3;

            current.setupRecyclerView();
            return;

         case 10:
            DeleteEvent2 del2 = (DeleteEvent2) value;
            current = fragment;

            // DeleteEvent2 values built with status 0, as FileOpRunnable builds them, leave the
            // lists untouched here.
            if(del2.status != 0)
            {
               ArrayList<String> deleted = del2.paths;
               if(deleted != null && !deleted.isEmpty())
               {
                  current.removeItems(deleted);
                  current.removeFromList(deleted);
               }
            }
            return;

         case 11:
            ViewModeEvent order = (ViewModeEvent) value;
            current = fragment;

            ArrayList<FileRename> moves = order.moves;
            // order.moves must be non-null. An empty list skips both the renames and the refresh.
            if (!moves.isEmpty()) {

               int n;
               // Rename the matching item in each list
               for (final FileRename move : moves) {
                  final File from = move.oldFile;
                  final File to = move.newFile;
                  // A move is applied only when its new file already exists on disk.
                  if (to.exists()) {
                     // displayItems may hold nulls and non-MediaItem entries, so each entry is
                     // checked. sortedItems and allItems are cast directly and must contain only
                     // MediaItems.
                     for (n = 0; n < current.displayItems.size(); n++) {
                        if (current.displayItems.get(n) != null) {
                           Object mediaObj = current.displayItems.get(n);
                           if (mediaObj instanceof MediaItem) {
                              final MediaItem mediaItem = (MediaItem) mediaObj;
                              // Paths are compared case-insensitively, and only the first match in
                              // each list changes. For example, moving /d/A.jpg to /d/C.jpg
                              // renames an item stored as /d/a.jpg to path /d/C.jpg and name
                              // C.jpg.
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
                     for (n = 0; n < current.allItems.size(); n++) {
                        MediaItem mediaItem = (MediaItem) current.allItems.get(n);
                        if (mediaItem.path.equalsIgnoreCase(from.getPath())) {
                           mediaItem.path = to.getPath();
                           mediaItem.name = to.getName();
                           break;
                        }
                     }
                  }
               }
               // The refresh is posted once after all moves, and only if the fragment is still
               // attached.
               if (current.isAdded() && current.getActivity() != null) {
                  ListRefreshTask runnable = new ListRefreshTask(current, 1);
                  current.getActivity().runOnUiThread(runnable);
               }
            }
            return;

         case 12:
            DeleteEvent del = (DeleteEvent) value;
            current = fragment;

            ArrayList<String> list3 = del.paths;
            // There is no status check here, unlike the DeleteEvent2 branch. Any non-empty path
            // list goes to removeItems and then removeFromList.
            if (list3 != null && !list3.isEmpty()) {
               list3 = del.paths;
               current.removeItems(list3);
               current.removeFromList(list3);
            }
            return;

         default:
            // Any kind not listed treats the value as a MediaFilterEvent and posts
            // ListRefreshTask kind 0.
            MediaFilterEvent filter = (MediaFilterEvent) value;
            current = fragment;

            if (current.isAdded() && current.getActivity() != null) {
               current.getActivity().runOnUiThread(new ListRefreshTask(current, 0));
            }
            return;
      }
   }
}
