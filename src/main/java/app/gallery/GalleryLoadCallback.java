/*
 * Keeps a FolderFragment's album lists in step with file events and posts UI refreshes. Delete
 * events hand their paths to removeDeletedItems, while copy, move and rename events edit MediaItem
 * and DateHeader entries in place and then call refreshAlbums or post an UpdateRunnable. After a
 * merge, folders is rebuilt from allFolders, so allFolders is the list that gains new albums and
 * items. Results for every kind except 2 post UpdateRunnable kind 2 while the fragment is
 * attached. onEvent casts obj to the type its branch expects, so a mismatched object throws
 * ClassCastException.
 */
package app.gallery;

import app.files.AppConstants;
import callback.ResultCallback;
import model.FolderChangedEvent;
import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import listener.EventListener;
import model.CopyJob;
import model.DateHeader;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.DeleteEvent3;
import model.MediaItem;
import model.RestoredFile;
import model.FileRename;
import model.SelectionChangedEvent;
import model.SortChangedEvent;
import model.ViewModeEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One object serves as refresh, result and event listener for a FolderFragment. kind selects
 * the branch in onResult and onEvent, while onRefresh ignores kind.
 */
public final class GalleryLoadCallback implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, EventListener {
    /**
     * Kinds without a case of their own fall into the default branches; in onEvent that branch
     * casts obj to DeleteEvent3.
     */
    public final int kind;
    /**
     * The fragment whose allFolders, folders, preferences and refresh methods every branch uses.
     */
    public final FolderFragment host;

    public GalleryLoadCallback(FolderFragment fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public void onRefresh() {
        // Every kind reloads albums on refresh.
        this.host.loadAlbums();
    }

    @Override
    public void onResult(Object obj) {
        // Results carry no data used here; obj is ignored by every branch.
        switch (this.kind) {
            case 2:
                FolderFragment owner = this.host;
                if (owner.getActivity() != null && !owner.getActivity().isFinishing()) {
                    owner.getActivity().isDestroyed();
                }
                return;
            // Kinds 3, 4, 5 and default run the same step: post UpdateRunnable kind 2.
            case 3:
                FolderFragment fragment = this.host;
                // isAdded guards requireActivity, which would throw IllegalStateException for a
                // detached fragment; results that arrive late are dropped.
                if (fragment.isAdded()) {
                    fragment.requireActivity().runOnUiThread(new UpdateRunnable(fragment, 2));
                    return;
                }
                return;
            case 4:
                FolderFragment fragment2 = this.host;
                if (fragment2.isAdded()) {
                    fragment2.requireActivity().runOnUiThread(new UpdateRunnable(fragment2, 2));
                    return;
                }
                return;
            case 5:
                FolderFragment fragment3 = this.host;
                if (fragment3.isAdded()) {
                    fragment3.requireActivity().runOnUiThread(new UpdateRunnable(fragment3, 2));
                    return;
                }
                return;
            default:
                FolderFragment fragment4 = this.host;
                if (fragment4.isAdded()) {
                    fragment4.requireActivity().runOnUiThread(new UpdateRunnable(fragment4, 2));
                    return;
                }
                return;
        }
    }

    @Override
    public void onEvent(Object obj) {
        // Declared up front and reused by both search loops in the rename branch.
        MediaItem mediaItem;
        File file;
        switch (this.kind) {
            case 0:
                FolderFragment fragment = this.host;
                // Kind 0 ignores obj and only posts UpdateRunnable kind 0 while attached.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.requireActivity().runOnUiThread(new UpdateRunnable(fragment, 0));
                }
                return;
            case 1:
                DeleteEvent filesEvent = (DeleteEvent)obj;
                FolderFragment fragment2 = this.host;
                fragment2.getClass();
                // A null or empty path list does nothing; removeDeletedItems is only called with
                // at least one path.
                if (filesEvent.paths != null && !filesEvent.paths.isEmpty()) {
                    fragment2.removeDeletedItems(filesEvent.paths);
                    return;
                }
                return;
            case 7:
                SelectionChangedEvent selectionEvent = (SelectionChangedEvent)obj;
                FolderFragment fragment6 = this.host;
                fragment6.getClass();
                // Only an event with changed false triggers a reload: sort mode and direction are
                // re-read from preferences, defaulting to mode 2 and ascending, and then the
                // albums are refreshed with them.
                if (!selectionEvent.changed) {
                    fragment6.sortMode = fragment6.preferences.prefs.getInt("Gallery_sort_album", 2);
                    fragment6.sortAscending = fragment6.preferences.prefs.getBoolean("Gallery_sort_type_album", true);
                    fragment6.refreshAlbums();
                    return;
                }
                return;
            case 8:
                // The event's content is not read; any event refreshes the cache.
                FolderChangedEvent folderEvent = (FolderChangedEvent)obj;
                FolderFragment fragment7 = this.host;
                fragment7.getClass();
                // A fresh list is assigned before copying, so the shared cache becomes a snapshot
                // of folders: a later clear or add on folders does not change it, though the
                // DateHeader objects themselves are shared.
                AppConstants.cachedFolders = new ArrayList<>();
                AppConstants.cachedFolders.addAll(fragment7.folders);
                return;
            case 9:
                SortChangedEvent sortEvent = (SortChangedEvent)obj;
                FolderFragment fragment8 = this.host;
                fragment8.getClass();
                // The event carries nothing that is read; it only triggers setupAdapter.
                sortEvent.getClass();
                fragment8.setupAdapter();
                return;
            case 11:
                ViewModeEvent viewModeEvent = (ViewModeEvent)obj;
                FolderFragment fragment9 = this.host;
                fragment9.getClass();
                ArrayList<FileRename> renames = viewModeEvent.moves;
                // An empty rename list returns without posting a refresh.
                if (!renames.isEmpty()) {
                    for (FileRename renamed : renames) {
                        // Renames whose new file does not exist on disk are skipped, leaving the
                        // old path in place.
                        if (renamed.newFile.exists()) {
                            boolean found = false;
                            Iterator<DateHeader> iterator = fragment9.folders.iterator();
                            while (true) {
                                if (!iterator.hasNext()) break;
                                DateHeader header = iterator.next();
                                if (header.items != null && !header.items.isEmpty()) {
                                    Iterator<MediaItem> medias = header.items.iterator();
                                    while (medias.hasNext()) {
                                        mediaItem = medias.next();
                                        // Paths compare ignoring case, so an item at /a/IMG.jpg
                                        // matches a rename from /a/img.jpg.
                                        if (mediaItem.path.equalsIgnoreCase(renamed.oldFile.getPath())) {
                                            file = renamed.newFile;
                                            mediaItem.path = file.getPath();
                                            // The display name and path both follow the
                                            // renamed file.
                                            mediaItem.name = file.getName();
                                            found = true;
                                            break;
                                        }
                                    }
                                    // found stops the outer header loop once the renamed item has
                                    // been updated.
                                    if (found) break;
                                }
                            }
                            // The same update is applied to allFolders, the list that the merge
                            // branches later copy into folders.
                            Iterator<DateHeader> iterator2 = fragment9.allFolders.iterator();
                            while (true) {
                                if (!iterator2.hasNext()) break;
                                DateHeader header2 = iterator2.next();
                                if (header2.items != null && !header2.items.isEmpty()) {
                                    Iterator<MediaItem> medias2 = header2.items.iterator();
                                    while (medias2.hasNext()) {
                                        mediaItem = medias2.next();
                                        if (mediaItem.path.equalsIgnoreCase(renamed.oldFile.getPath())) {
                                            file = renamed.newFile;
                                            mediaItem.path = file.getPath();
                                            mediaItem.name = file.getName();
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (found) break;
                                }
                            }
                        }
                    }
                    // One refresh is posted after all renames, not one per rename.
                    if (fragment9.isAdded() && fragment9.getActivity() != null) {
                        fragment9.requireActivity().runOnUiThread(new UpdateRunnable(fragment9, 1));
                    }
                    return;
                }
                return;
            case 12:
                CopyJob copyEvent = (CopyJob)obj;
                FolderFragment fragment10 = this.host;
                fragment10.getClass();
                // Nothing happens unless the job lists at least one path.
                if (copyEvent.paths != null && !copyEvent.paths.isEmpty()) {
                    ArrayList<String> videoPaths = copyEvent.paths != null ? copyEvent.paths : new ArrayList<>();
                    File destFolder = new File(copyEvent.destDir);
                    // removedItems are dropped from the lists before the new items are merged in.
                    if (copyEvent.removedItems != null && !copyEvent.removedItems.isEmpty()) {
                        fragment10.removeDeletedItems(copyEvent.removedItems);
                    }
                    // If the destination folder no longer exists, the event ends after the
                    // removals above.
                    if (destFolder.exists()) {
                        // The gathered list is copied into each matching album, but it becomes the
                        // items list itself when a new album is created.
                        ArrayList<MediaItem> newItems = new ArrayList<>();
                        for (int j = 0; j < videoPaths.size(); j++) {
                            File file1 = new File(videoPaths.get(j));
                            // Only paths that exist become items; for example, /sd/Trips/a.jpg and
                            // /sd/Trips/b.mp4, both present, yield two items whose bucketName is
                            // Trips.
                            if (file1.exists()) {
                                MediaItem item = new MediaItem();
                                item.path = file1.getPath();
                                item.name = file1.getName();
                                // requireNonNull throws NullPointerException for a path with no
                                // parent directory.
                                item.bucketName = Objects.requireNonNull(file1.getParentFile()).getName();
                                item.dateModified = file1.lastModified();
                                String mime = URLConnection.guessContentTypeFromName(file1.getPath());
                                // The video flag is set only when a MIME type can be guessed from
                                // the file name and it starts with video; an unknown extension
                                // gives null and counts as not video.
                                item.isVideo = mime != null && mime.startsWith("video");
                                item.size = file1.length();
                                newItems.add(item);
                            }
                        }
                        boolean insideAlbumFound = false;
                        ArrayList<DateHeader> albums = fragment10.allFolders;
                        Iterator<DateHeader> iterator5 = albums.iterator();
                        while (iterator5.hasNext()) {
                            DateHeader header5 = iterator5.next();
                            // Albums match by folder name ignoring case, not by path, and the loop
                            // does not stop at the first match, so every album titled Trips or
                            // trips receives the new items.
                            if (header5.title.equalsIgnoreCase(destFolder.getName())) {
                                ArrayList<MediaItem> items = header5.items;
                                if (items == null) items = new ArrayList<>();
                                // When the header's list is non-null it is the album's own list,
                                // so addAll changes the album in place.
                                items.addAll(newItems);
                                insideAlbumFound = true;
                            }
                        }
                        // A new album is created only when no name matched and the destination
                        // path is not excluded. flagged records whether it is in the pinned
                        // list.
                        if (!insideAlbumFound && !fragment10.preferences.getExcludedFolders().contains(destFolder.getPath())) {
                            boolean flagged = fragment10.preferences.getPinnedAlbums().contains(destFolder.getPath());
                            DateHeader header6 = new DateHeader();
                            header6.title = destFolder.getName();
                            header6.path = destFolder.getPath();
                            header6.items = newItems;
                            header6.pinned = flagged;
                            albums.add(header6);
                        }
                        // folders is replaced by the full contents of allFolders, and then
                        // refreshAlbums is called.
                        ArrayList<DateHeader> folders = fragment10.folders;
                        folders.clear();
                        folders.addAll(albums);
                        fragment10.refreshAlbums();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                DeleteEvent2 deleteEvent2 = (DeleteEvent2)obj;
                FolderFragment fragment11 = this.host;
                fragment11.getClass();
                // Same rule as kind 1, applied to a DeleteEvent2.
                if (deleteEvent2.paths != null && !deleteEvent2.paths.isEmpty()) {
                    fragment11.removeDeletedItems(deleteEvent2.paths);
                    return;
                }
                return;
            default:
                DeleteEvent3 renaming = (DeleteEvent3)obj;
                FolderFragment fragment12 = this.host;
                fragment12.getClass();
                // An empty pair list skips everything, including removedPaths.
                if (!renaming.filePairs.isEmpty()) {
                    ArrayList<RestoredFile> encoded = renaming.filePairs;
                    ArrayList<String> removedItems = renaming.removedPaths;
                    // removedPaths are dropped only when non-empty, and before any pair is merged.
                    if (!removedItems.isEmpty()) {
                        fragment12.removeDeletedItems(removedItems);
                    }
                    for (int i = 0; i < encoded.size(); i++) {
                        // Each pair is merged into its own destination album, so the items are collected per pair.
                        ArrayList<MediaItem> newItems2 = new ArrayList<>();
                        // Each RestoredFile supplies the item file from targetPath and the album
                        // folder from sourcePath; both must exist for an item to be made.
                        File sourceFile = new File(encoded.get(i).targetPath);
                        File destFile = new File(encoded.get(i).sourcePath);
                        if (destFile.exists() && sourceFile.exists()) {
                            MediaItem item2 = new MediaItem();
                            item2.path = sourceFile.getPath();
                            item2.name = sourceFile.getName();
                            item2.bucketName = Objects.requireNonNull(sourceFile.getParentFile()).getName();
                            item2.dateModified = sourceFile.lastModified();
                            String mime2 = URLConnection.guessContentTypeFromName(sourceFile.getPath());
                            item2.isVideo = mime2 != null && mime2.startsWith("video");
                            item2.size = sourceFile.length();
                            newItems2.add(item2);
                        }
                        boolean insideAlbumFound2 = false;
                        ArrayList<DateHeader> albums2 = fragment12.allFolders;
                        Iterator<DateHeader> iterator7 = albums2.iterator();
                        while (iterator7.hasNext()) {
                            DateHeader header7 = iterator7.next();
                            // The album is chosen by the name of the sourcePath folder, ignoring
                            // case.
                            if (header7.title.equalsIgnoreCase(destFile.getName())) {
                                ArrayList<MediaItem> items2 = header7.items;
                                if (items2 == null) items2 = new ArrayList<>();
                                items2.addAll(newItems2);
                                insideAlbumFound2 = true;
                            }
                        }
                        // Same creation rule as the copy branch; here a new album is added even
                        // when newItems2 is empty because the files were missing.
                        if (!insideAlbumFound2 && !fragment12.preferences.getExcludedFolders().contains(destFile.getPath())) {
                            boolean flagged2 = fragment12.preferences.getPinnedAlbums().contains(destFile.getPath());
                            DateHeader header8 = new DateHeader();
                            header8.title = destFile.getName();
                            header8.path = destFile.getPath();
                            header8.items = newItems2;
                            header8.pinned = flagged2;
                            albums2.add(header8);
                        }
                        // folders is rebuilt from allFolders for every pair, while refreshAlbums
                        // runs once after the loop; with three pairs, folders is refilled three
                        // times but refreshed once.
                        ArrayList<DateHeader> fragment_list = fragment12.folders;
                        fragment_list.clear();
                        fragment_list.addAll(albums2);
                    }
                    fragment12.refreshAlbums();
                    return;
                }
                return;
        }
    }
}
