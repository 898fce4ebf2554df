/*
 * Moves the selected media of the folder screen into the hidden directory and records each move,
 * then hands off to the UI thread. Mode 0 walks displayItems, moves each selected MediaItem's file
 * into AppConstants.HIDE_PATH_STRING under the same name, stores the new path with the original
 * parent folder in hiddenFilesDb, and adds a content URI for the original path to
 * activity.mediaUris. After the loop it posts FolderImageTask mode 1. Any other mode only
 * refreshes the list.
 */
package com.calvonix.privatephoto.Activities;

import app.files.AppConstants;
import app.gallery.ui.FolderImageTask;
import model.MediaItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class HideImagesTask implements Runnable {
    public final int mode;
    public final Folder_Image_activity activity;

    public HideImagesTask(Folder_Image_activity activity2, int i) {
        mode = i;
        activity = activity2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // mediaUris is replaced rather than appended to, so it holds only this run's URIs.
                // With nothing selected it stays empty.
                activity.mediaUris = new ArrayList<>();
                for (int i = 0; i < activity.displayItems.size(); i++) {
                    if (activity.displayItems.get(i) != null && (activity.displayItems.get(i) instanceof MediaItem)) {
                        MediaItem mediaItem = (MediaItem) activity.displayItems.get(i);
                        if (mediaItem.selected) {
                            File file = new File(mediaItem.path);
                            StringBuilder sb = new StringBuilder();
                            sb.append(AppConstants.HIDE_PATH_STRING);
                            sb.append("/");
                            sb.append(file.getName());
                            String str = sb.toString();
                            new File(str);
                            try {
                                File file2 = new File(AppConstants.HIDE_PATH_STRING);
                                // The target is the hide directory plus the file's name alone. For
                                // example, /x/a.jpg becomes HIDE_PATH_STRING/a.jpg.
                                File file3 = new File(file2 + File.separator + file.getName());
                                // A failed move skips the item entirely: nothing is recorded and
                                // no URI is added.
                                if (activity.moveFile(file, file3)) {
                                    try {
                                        // The database pairs the hidden path with the original
                                        // parent directory. A failure to record is ignored, and
                                        // the URI is still added below.
                                        activity.hiddenFilesDb.addPrivateItem(file3.getPath(), file.getParent());
                                    } catch (Exception unused) {
                                    }
                                } else {
                                    continue;
                                }
                                // The URI is built from the original path only when the move
                                // succeeded. isVideo picks the video or image form.
                                if (mediaItem.isVideo) {

                                    Folder_Image_activity activity = this.activity;
                                    activity.mediaUris.add(
                                            Folder_Image_activity.videoUriForPath(activity, file.getPath())
                                    );
                                } else {

                                    Folder_Image_activity activity2 = this.activity;
                                    activity2.mediaUris.add(
                                            Folder_Image_activity.imageUriForPath(activity2, file.getPath())
                                    );
                                }
                            } catch (IOException e) {
                                // An IOException inside this item's try block is caught, so the
                                // loop goes on with the next item.
                                e.fillInStackTrace();
                            }
                        }
                    }
                }
                // FolderImageTask mode 1 is posted once after the loop, whether or not any move
                // succeeded.
                activity.runOnUiThread(new FolderImageTask(activity, 1));
                return;
            default:
                activity.refreshList();
                return;
        }
    }
}
