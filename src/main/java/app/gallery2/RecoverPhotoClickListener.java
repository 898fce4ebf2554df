/*
 * Click handler with two behaviours picked by kind. Kind 0 is fired from the recovery confirmation
 * dialog. It removes the recycle item on the current pager page from the recycle repository and,
 * if that succeeds, starts a DeleteFilesTask toward the folder of the item's original path, then
 * updates the list and pager; extra is the dialog to dismiss. Any other kind treats target as a
 * FolderAdapter and extra as the chosen MediaFolder, and switches a collage gallery from its
 * folder list to an image grid for that folder.
 */
package app.gallery2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.RecycleData.RecycleImageShowActivity;

import app.dispatch2.ActionDispatcher;
import app.gallery.DeleteFilesTask;
import app.holder.FolderAdapter;
import app.media4.MediaFolder;
import app.storage.FavoritesDatabase;
import app.ui.actions.MultiTypeAdapter;

import app.video.TrimVideoLaunch;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import model.MediaItem;

public final class RecoverPhotoClickListener implements View.OnClickListener {
    public final Object extra;
    public final Object target;

    /**
     * Selects the branch in onClick; target and extra are cast to different types for each kind.
     */
    public final int kind;

    public RecoverPhotoClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final RecycleImageShowActivity recycleImageShowActivity = (RecycleImageShowActivity) this.target;
                ArrayList arrayList = recycleImageShowActivity.imageList;
                // With a null list the dialog stays open. Otherwise it is dismissed below whether
                // recovery succeeded, failed, or the item had no path.
                if (arrayList != null) {
                    // The guard reads the pager's current page, which is the item recovered.
                    if (((MediaItem) arrayList.get(((ViewPager) recycleImageShowActivity.binding.viewPager).getCurrentItem())).path != null) {
                        MediaItem mediaItem = (MediaItem) recycleImageShowActivity.imageList.get(((ViewPager) recycleImageShowActivity.binding.viewPager).getCurrentItem());
                        FavoritesDatabase favoritesDatabase = RecycleImageShowActivity.recycleRepository;
                        // The restore runs only when the repository entry was actually removed. A
                        // false result shows the failure toast and leaves the list and pager
                        // unchanged.
                        if (favoritesDatabase.removeRecycleItem(mediaItem.path)) {
                            String str = mediaItem.originalPath;
                            String absolutePath = new File(str).getParent();
                            String str2 = mediaItem.path;
                            ArrayList arrayList2 = new ArrayList();
                            // The task gets the recycle path as source and the parent directory of
                            // originalPath as destination; for "/a/b/c.jpg" that directory is
                            // "/a/b".
                            DeleteFilesTask deleteFilesTask = new DeleteFilesTask(recycleImageShowActivity, str2, absolutePath, arrayList2, 4);
                            // The same arrayList2 object goes to the task and to both
                            // RecycleResultHandler instances, kind 0 and kind 1. Whatever the list
                            // holds when a handler runs is therefore what RecycleFinishTask
                            // receives.
                            new rh.d(deleteFilesTask).f(wh.f_2.a).a(new RecycleResultHandler(recycleImageShowActivity, arrayList2, 0)).d(new RecycleResultHandler(recycleImageShowActivity, arrayList2, 1));
                            // The index is read before the item is removed so the pager can return
                            // to the same position afterwards.
                            int currentItem = ((ViewPager) recycleImageShowActivity.binding.viewPager).getCurrentItem();
                            Toast.makeText(recycleImageShowActivity, recycleImageShowActivity.getResources().getString(R.string.text_photo_recover), Toast.LENGTH_SHORT).show();
                            recycleImageShowActivity.imageList.remove(((ViewPager) recycleImageShowActivity.binding.viewPager).getCurrentItem());
                            recycleImageShowActivity.pagerAdapter.notifyDataSetChanged();
                            if (!recycleImageShowActivity.imageList.isEmpty()) {
                                recycleImageShowActivity.imageList.size();
                                ArrayList arrayList3 = recycleImageShowActivity.imageList;
                                // A fresh adapter is set rather than relying on
                                // notifyDataSetChanged alone, so every page is re-instantiated
                                // from the shortened list.
                                recycleImageShowActivity.pagerAdapter = new RecycleImagePagerAdapter(recycleImageShowActivity, arrayList3);
                                ((ViewPager) recycleImageShowActivity.binding.viewPager).setAdapter(recycleImageShowActivity.pagerAdapter);
                                ((ViewPager) recycleImageShowActivity.binding.viewPager).setCurrentItem(currentItem);
                            } else if (recycleImageShowActivity.imageList.isEmpty()) {
                                recycleImageShowActivity.imageList.size();
                                recycleImageShowActivity.onBackPressed();
                            }
                            int size;
                            // Clamp to the last page. Recovering page 2 of three leaves size 2, so
                            // page 1 is shown. Recovering page 0 keeps index 0, which now holds
                            // the former page 1.
                            if (currentItem >= recycleImageShowActivity.imageList.size()) {
                                size = recycleImageShowActivity.imageList.size() - 1;
                            } else {
                                size = currentItem;
                            }
                            ((ViewPager) recycleImageShowActivity.binding.viewPager).setCurrentItem(size, true);
                        } else {
                            Toast.makeText(recycleImageShowActivity, recycleImageShowActivity.getResources().getString(R.string.text_failed_to_recover), Toast.LENGTH_SHORT).show();
                        }
                    }
                    ((Dialog) this.extra).dismiss();
                    return;
                }
                return;
            default:
                // Chain of casts: the adapter's listener must be a TrimVideoLaunch whose activity
                // is a CollageGalleryActivity, or a ClassCastException is thrown.
                TrimVideoLaunch trimVideoLaunch = (TrimVideoLaunch) ((FolderAdapter) this.target).listener;
                CollageGalleryActivity collageGalleryActivity = (CollageGalleryActivity) trimVideoLaunch.activity;
                ((RecyclerView) collageGalleryActivity.binding.imageRecyclerView).setVisibility(View.VISIBLE);
                ((RecyclerView) collageGalleryActivity.binding.folderRecyclerView).setVisibility(View.GONE);
                // The image grid is now shown and the folder list hidden.
                // The grid gets a new adapter for this folder with an empty selection.
                ActionDispatcher actionDispatcher = new ActionDispatcher(15, trimVideoLaunch);
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);
                multiTypeAdapter.playerView = new HashSet<>();
                multiTypeAdapter.source = (CollageGalleryActivity) trimVideoLaunch.context;
                // The adapter's items field takes the single folder passed in as extra.
                multiTypeAdapter.items = (MediaFolder) this.extra;
                multiTypeAdapter.icons = actionDispatcher;
                ((RecyclerView) collageGalleryActivity.binding.imageRecyclerView).setAdapter(multiTypeAdapter);
                return;
        }
    }
}
