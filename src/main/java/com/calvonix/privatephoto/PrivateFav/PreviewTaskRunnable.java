/*
 * Runnable with three jobs chosen by type. Type 0 rebuilds the pager, refreshes the favourite icon
 * and records the current item as recent. Type 1 moves the current file into the hide folder,
 * records it in the helper with its original parent folder, queues a Uri in tempList and then
 * posts BackgroundTask 16 to the UI thread. Any other type dismisses a Dialog.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;

import app.background.BackgroundTask;
import app.files.AppConstants;
import model.MediaItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class PreviewTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PreviewTaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                boolean z = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity = (PrivatePreviewActivity) obj;
                privatePreviewActivity.setupAdapter();
                privatePreviewActivity.updateFavIcon();
                // currentPosition must be a valid index into mediaList, otherwise get throws
                // IndexOutOfBoundsException.
                privatePreviewActivity.addToRecent((MediaItem) privatePreviewActivity.mediaList.get(privatePreviewActivity.currentPosition));
                return;
            case 1:
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity2 = (PrivatePreviewActivity) obj;
                privatePreviewActivity2.getClass();
                // tempList is replaced rather than cleared, and here it receives at most one Uri.
                privatePreviewActivity2.tempList = new ArrayList<>();
                MediaItem mediaItem = (MediaItem) privatePreviewActivity2.mediaList.get(privatePreviewActivity2.binding.viewPager.getCurrentItem());
                File file = new File(mediaItem.path);
                String str = AppConstants.HIDE_PATH_STRING;
                new File(str + "/" + file.getName());
                try {
                    File file2 = new File(str);
                    // The target keeps the same file name inside the hide folder, so a.jpg goes to
                    // HIDE_PATH_STRING/a.jpg.
                    File file3 = new File(file2 + File.separator + file.getName());
                    if (privatePreviewActivity2.moveFile(file, file3)) {
                        try {
                            // Exceptions here are caught, so a moved file still gets its Uri
                            // queued even if the helper record is not written.
                            privatePreviewActivity2.helper.addPrivateItem(file3.getPath(), file.getParent());
                        } catch (Exception unused) {
                        }
                        // tempList gets a Uri built from the original path, not the moved one, and
                        // only after a successful move.
                        if (mediaItem.isVideo) {
                            privatePreviewActivity2.tempList.add(PrivatePreviewActivity.getVideoUri(privatePreviewActivity2, file.getPath()));
                        } else {
                            privatePreviewActivity2.tempList.add(PrivatePreviewActivity.getImageUri(privatePreviewActivity2, file.getPath()));
                        }
                    }
                } catch (IOException e) {
                    // An IOException from the move skips the Uri, but the BackgroundTask below is
                    // still posted.
                    e.fillInStackTrace();
                }
                // This is posted whatever the outcome, so the follow-up UI step runs after every
                // hide attempt.
                privatePreviewActivity2.runOnUiThread(new BackgroundTask(16, privatePreviewActivity2));
                return;
            default:
                boolean z3 = PrivatePreviewActivity.$assertionsOff;
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
