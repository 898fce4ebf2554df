/*
 * Applies finished file renames to the folder screen's cached items, then posts a follow-up task.
 * For each rename whose new file exists, it updates the matching item in each of the activity's
 * three lists, displayItems, originalItems and mediaItems, so the lists agree on the new path.
 * When the rename list is empty, nothing is updated and no task is posted.
 */
package com.calvonix.privatephoto.Activities;

import app.background.BackgroundTask;
import callbacks.CompletionListener;
import model.MediaItem;
import model.FileRename;
import model.ViewModeEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class RenamedFilesUpdater implements CompletionListener {
    public final Folder_Image_activity activity;

    public RenamedFilesUpdater(Folder_Image_activity activity2) {
        activity = activity2;
    }

    @Override
    public final void onResult(Object obj) {
        // Expects a ViewModeEvent whose moves are FileRename entries. A null moves list throws at
        // isEmpty.
        ViewModeEvent viewModeEvent = (ViewModeEvent) obj;
        ArrayList arrayList = viewModeEvent.moves;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FileRename renamedFile = (FileRename) it.next();
                // A rename whose new file is missing on disk is skipped and leaves the old path in
                // all three lists.
                if (renamedFile.newFile.exists()) {
                    // displayItems can hold entries other than MediaItem, so each entry is
                    // type-checked. originalItems and mediaItems are cast directly, and any other
                    // element type throws ClassCastException.
                    for (int i = 0; i < activity.displayItems.size(); i++) {
                        if (activity.displayItems.get(i) != null && (activity.displayItems.get(i) instanceof MediaItem)) {
                            MediaItem mediaItem = (MediaItem) activity.displayItems.get(i);
                            // Paths compare case-insensitively, and only the first match in each
                            // list changes. Both name and path are rewritten to the new file.
                            if (mediaItem.path.equalsIgnoreCase(renamedFile.oldFile.getPath())) {
                                File file = renamedFile.newFile;
                                mediaItem.path = file.getPath();
                                mediaItem.name = file.getName();
                                break;
                            }
                        }
                    }
                    // Each list is searched on its own, so an item missing from one list does not
                    // stop the update in the others.
                    Iterator it2 = activity.originalItems.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        MediaItem mediaItem2 = (MediaItem) it2.next();
                        if (mediaItem2.path.equalsIgnoreCase(renamedFile.oldFile.getPath())) {
                            File file2 = renamedFile.newFile;
                            mediaItem2.path = file2.getPath();
                            mediaItem2.name = file2.getName();
                            break;
                        }
                    }
                    Iterator it3 = activity.mediaItems.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        MediaItem mediaItem3 = (MediaItem) it3.next();
                        if (mediaItem3.path.equalsIgnoreCase(renamedFile.oldFile.getPath())) {
                            File file3 = renamedFile.newFile;
                            mediaItem3.path = file3.getPath();
                            mediaItem3.name = file3.getName();
                            break;
                        }
                    }
                }
            }
            // BackgroundTask 21 is posted to the UI thread once, after all renames, and is given
            // this listener.
            activity.runOnUiThread(new BackgroundTask(21, this));
            return;
        }
    }
}
