/*
 * Deletes, for good, the recycle-bin item shown on the current pager page once the user confirms
 * in a dialog. It drops the item's entry from the shared recycle repository, deletes the file, and
 * asks the media scanner to rescan the path. It then removes the item from the activity's list and
 * rebuilds the pager. A DeleteEvent holding the deleted path goes out through MultiHost. Finally
 * the pager moves to a neighbouring page, or the screen closes when nothing is left.
 */
package app.gallery2;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.RecycleData.RecycleImageShowActivity;

import app.scan.MediaScanCompleteListener;

import app.media3.MultiHost;
import app.storage.FavoritesDatabase;

import model.DeleteEvent;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final RecycleImageShowActivity activity;
    public final Dialog dialog;

    public DeletePhotoClickListener(RecycleImageShowActivity recycleImageShowActivity, Dialog dialog) {
        this.activity = recycleImageShowActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        File file;
        Uri uri;
        RecycleImageShowActivity activity1 = activity;
        ArrayList arrayList = activity1.imageList;
        int currentItem = ((ViewPager) activity1.binding.viewPager).getCurrentItem();
        // With a null or empty list or an out-of-range page index, nothing happens here, and the
        // confirmation dialog is not dismissed either.
        if (arrayList != null && !arrayList.isEmpty() && currentItem >= 0 && currentItem < activity1.imageList.size()) {
            MediaItem mediaItem = (MediaItem) activity1.imageList.get(currentItem);
            // A failure in the repository is only logged, so the file is still deleted even if its
            // recycle entry could not be removed.
            try {
                if (mediaItem.path != null) {
                    FavoritesDatabase favoritesDatabase = RecycleImageShowActivity.recycleRepository;
                    favoritesDatabase.removeRecycleItem(mediaItem.path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.dialog.dismiss();
            ArrayList arrayList2 = new ArrayList();
            int i = Build.VERSION.SDK_INT;
            // For a private list on API 30+, the file is deleted through a DocumentFile and no
            // provider URI is deleted; otherwise the provider URI is deleted too.
            if (activity1.isPrivateList && i >= 30) {
                androidx.documentfile.provider.DocumentFile.fromFile(new File(((MediaItem) activity1.imageList.get(currentItem)).path)).delete();
                arrayList2.add(((MediaItem) activity1.imageList.get(currentItem)).path);
                if (((MediaItem) activity1.imageList.get(currentItem)).path != null) {
                    MediaScannerConnection.scanFile(activity1, new String[]{((MediaItem) activity1.imageList.get(currentItem)).path}, null, new MediaScanCompleteListener(3));
                }
            } else {
                file = new File(((MediaItem) activity1.imageList.get(currentItem)).path);
                file.delete();
                // The authority is the package name plus ".provider". If no FileProvider is
                // declared under it, or the path lies outside its configured paths, getUriForFile
                // throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(activity1, activity1.getPackageName() + ".provider", file);
                activity1.getContentResolver().delete(uri, null, null);
                arrayList2.add(file.getPath());
                if (file.getPath() != null) {
                    MediaScannerConnection.scanFile(activity1, new String[]{file.getPath()}, null, new MediaScanCompleteListener(3));
                }
            }
            // The item is removed only after its path has been used for deletion and scanning,
            // because after removal the same index refers to the next item.
            activity1.imageList.remove(currentItem);
            activity1.pagerAdapter.notifyDataSetChanged();
            activity1.setupViewPager();
            MultiHost.getInstance().push(new DeleteEvent(arrayList2));
            // Example with three items: deleting page 1 leaves size 2, so page 1 (the former third
            // item) is shown. Deleting page 2 leaves size 2 and falls back to page 1. Deleting the
            // only item closes the screen.
            if (currentItem < activity1.imageList.size()) {
                activity1.startPosition = currentItem;
                ((ViewPager) activity1.binding.viewPager).setCurrentItem(currentItem);
            } else if (activity1.imageList.isEmpty()) {
                activity1.onBackPressed();
            } else {
                ((ViewPager) activity1.binding.viewPager).setCurrentItem(currentItem - 1);
            }
        }
    }
}
