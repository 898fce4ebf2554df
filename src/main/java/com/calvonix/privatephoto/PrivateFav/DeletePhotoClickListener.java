/*
 * Handles the confirm button of a delete dialog in the private preview. It dismisses the dialog,
 * deletes the file on the current ViewPager page, asks the media scanner to rescan its path,
 * removes the item from mediaList and rebuilds the pager. It then publishes a DeleteEvent through
 * MultiHost and moves the pager to a valid page, leaving the screen when nothing remains. The
 * current item is read from the ViewPager several times before the removal, so the page must not
 * change between those reads.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import app.media3.MultiHost;
import model.DeleteEvent;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final PrivatePreviewActivity activity;
    public final Dialog dialog;
    /**
     * Page position when the dialog was opened; after the deletion it decides which page to show.
     */
    public final int position;

    public DeletePhotoClickListener(PrivatePreviewActivity privatePreviewActivity, Dialog dialog, int i) {
        this.activity = privatePreviewActivity;
        this.dialog = dialog;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        boolean z = PrivatePreviewActivity.$assertionsOff;
        PrivatePreviewActivity privatePreviewActivity = this.activity;
        privatePreviewActivity.getClass();
        Dialog dialog = this.dialog;
        dialog.dismiss();
        // Collects the deleted paths for the DeleteEvent; here it holds exactly one entry.
        ArrayList arrayList = new ArrayList();
        boolean privateList = privatePreviewActivity.isPrivateList;
        ArrayList arrayList2 = privatePreviewActivity.mediaList;
        // Outside the private list, or below API 30, the file and its provider Uri are deleted.
        // Otherwise the file is deleted through a DocumentFile.
        if (!privateList || Build.VERSION.SDK_INT < 30) {
            // The steps below run whatever delete returns.
            File file = new File(((MediaItem) arrayList2.get(privatePreviewActivity.binding.viewPager.getCurrentItem())).path);
            file.delete();
            // The authority is the package name plus ".provider" and must match a FileProvider the
            // app declares. getUriForFile throws IllegalArgumentException for a path outside that
            // provider's configured roots.
            Uri uri = FileProvider.getUriForFile(privatePreviewActivity, privatePreviewActivity.getPackageName() + ".provider", file);
            privatePreviewActivity.getContentResolver().delete(uri, null, null);
            arrayList.add(file.getPath());
            if (file.getPath() != null) {
                MediaScannerConnection.scanFile(privatePreviewActivity, new String[]{file.getPath()}, null, new ScanCompletedListener(1));
            }
        } else {
            DocumentFile.fromFile(new File(((MediaItem) arrayList2.get(privatePreviewActivity.binding.viewPager.getCurrentItem())).path)).delete();
            arrayList.add(((MediaItem) arrayList2.get(privatePreviewActivity.binding.viewPager.getCurrentItem())).path);
            if (((MediaItem) arrayList2.get(privatePreviewActivity.binding.viewPager.getCurrentItem())).path != null) {
                MediaScannerConnection.scanFile(privatePreviewActivity, new String[]{((MediaItem) arrayList2.get(privatePreviewActivity.binding.viewPager.getCurrentItem())).path}, null, new ScanCompletedListener(1));
            }
        }
        // The removal comes after the deletes because the current item index is still needed above
        // to find the path.
        arrayList2.remove(privatePreviewActivity.binding.viewPager.getCurrentItem());
        privatePreviewActivity.pagerAdapter.refresh();
        privatePreviewActivity.setupAdapter();
        // The event carries the deleted file path.
        MultiHost.getInstance().push(new DeleteEvent(arrayList));
        // If the old position is still inside the shortened list, the pager stays there, which now
        // shows the next item. For example, deleting position 2 of 5 leaves 4 items and shows the
        // former position 3 at index 2.
        int i = this.position;
        if (i < arrayList2.size()) {
            privatePreviewActivity.currentPosition = i;
            privatePreviewActivity.binding.viewPager.setCurrentItem(i);
            privatePreviewActivity.binding.titleText.setText(((MediaItem) arrayList2.get(privatePreviewActivity.binding.viewPager.getCurrentItem())).name);
        } else if (arrayList2.isEmpty()) {
            privatePreviewActivity.onBackPressed();
        } else {
            try {
                // This branch covers deleting the last page. For example, deleting position 4 of 5
                // leaves 4 items, so index 3 is shown.
                privatePreviewActivity.binding.viewPager.setCurrentItem(i - 1);
                privatePreviewActivity.binding.titleText.setText(((MediaItem) arrayList2.get(privatePreviewActivity.binding.viewPager.getCurrentItem())).name);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }
}
