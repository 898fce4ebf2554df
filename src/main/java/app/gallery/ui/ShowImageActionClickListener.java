/*
 * Handles three kinds of taps on the image viewer, chosen by the mode fixed at construction: back,
 * favorite toggle and the options popup. The favorite toggle works from the pager's current item,
 * so the pager position and the activity's imageList must index the same items. Removing a
 * favorite while browsing the favorites list also drops the item from the shared imageList through
 * ShowImageUiTask, refreshes the pager and repositions it. The popup passes the dialog itself to
 * each entry's ImageOptionsClickListener.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.R;

import model.UpdateEvent;
import app.media3.MultiHost;
import model.MediaItem;
import androidx.core.content.ContextCompat;

/**
 * Mode 0: goes back.
 * Mode 1: toggles the favorite state of the current item.
 * Other modes: show the image options popup.
 */
public final class ShowImageActionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have fixed actions and every other value opens the
     * popup.
     */
    public final int mode;
    public final Show_ImageActivity activity;

    public ShowImageActionClickListener(Show_ImageActivity activity, int mode) {
        this.activity = activity; this.mode = mode;
    }

    @Override
    public final void onClick(android.view.View view) {
        Show_ImageActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Delegates to the activity's back handling, the same as the system back key.
                activity.onBackPressed();
                break;
            }
            case 1: {
                // Raw list of MediaItem; each access re-reads the pager position, which stays the
                // same within this click until the removal below.
                java.util.ArrayList list = activity.imageList;
                // The heart icon, the item's flag, the stored favorites list of paths and the
                // favorites table are changed together in both branches.
                if (((MediaItem) list.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).isFavorite) {
                    ((AppCompatImageView) activity.binding.favoriteImageView).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.glry_heart_un_fill_drawable));
                    ((MediaItem) list.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).isFavorite = false;
                    String str = ((MediaItem) list.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path;
                    // A missing stored list is treated as empty, so saving it below writes an
                    // empty list.
                    java.util.List<String> favoriteList = activity.preferences.getFavoriteList();
                    if (favoriteList == null) favoriteList = new java.util.ArrayList<>();
                    for (int i = 0; i < favoriteList.size(); i++) {
                        // Matches case-insensitively and skips null or empty entries; only the
                        // first match is removed, so a path stored twice keeps one copy.
                        if (favoriteList.get(i) != null && !favoriteList.get(i).equalsIgnoreCase("")
                                && favoriteList.get(i).equalsIgnoreCase(str)) {
                            favoriteList.remove(i);
                            break;
                        }
                    }
                    activity.preferences.setFavoriteList(favoriteList);
                    // The database row is removed by the same path, after the preference list is
                    // saved.
                    activity.favoritesDb.removeFavorite(str);
                    // The item leaves the pager only when browsing favorites; elsewhere it stays
                    // with an empty heart.
                    if (activity.isFavList) {
                        // Captured before the removal, so it names the slot the next item slides
                        // into.
                        int currentItem2 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                        java.util.ArrayList list2 = new java.util.ArrayList();
                        list2.add(((MediaItem) list.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                        // onClick runs on the UI thread, so runOnUiThread executes ShowImageUiTask
                        // mode 0 at once: the current item is removed from imageList before the
                        // adapter is told.
                        activity.runOnUiThread(new ShowImageUiTask(activity, 0));
                        activity.pagerAdapter.notifyDataSetChanged();
                        activity.refreshPager();
                        // Posts UpdateEvent 26 through the MultiHost singleton once the local
                        // pager is refreshed.
                        MultiHost.getInstance().push(new UpdateEvent(26));
                        // list.size() is now the count after the removal. Example: removing item 1
                        // of 5 leaves 4; 1 is below 4, so page 1 stays and the title comes from
                        // item 1, which now holds the following item and is in range on this branch.
                        if (currentItem2 < list.size()) {
                            activity.currentPosition = currentItem2;
                            ((ViewPager) activity.binding.viewPager).setCurrentItem(currentItem2);
                            int nextItem = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                            activity.updateBottomTools();
                            ((TextView) activity.binding.titleText).setText(((MediaItem) list.get(nextItem)).name);
                        } else if (list.isEmpty()) {
                            // The last favorite was removed, so the viewer closes.
                            activity.onBackPressed();
                        } else {
                            // If the removed item was the last one, the pager steps back to the
                            // new last item and the title shows its name.
                            try {
                                ((ViewPager) activity.binding.viewPager).setCurrentItem(currentItem2 - 1);
                                int nextItem = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                                activity.updateBottomTools();
                                ((TextView) activity.binding.titleText).setText(((MediaItem) list.get(nextItem)).name);
                            } catch (Exception e1) {
                                // Any exception from stepping back is swallowed here.
                                e1.fillInStackTrace();
                            }
                        }
                    }
                } else {
                    ((AppCompatImageView) activity.binding.favoriteImageView).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.glry_heart_fill_drawable));
                    ((MediaItem) list.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).isFavorite = true;
                    String str2 = ((MediaItem) list.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path;
                    java.io.File favoriteFile = new java.io.File(str2);
                    // File.length and lastModified give 0 for a missing file, so a vanished path
                    // is still recorded with zero size and time.
                    activity.favoritesDb.insertFavorite(favoriteFile.length(), favoriteFile.lastModified(), favoriteFile.getPath(), favoriteFile.getName());
                    java.util.List<String> list3 = activity.preferences.getFavoriteList();
                    if (list3 == null) list3 = new java.util.ArrayList<>();
                    // Inserted at index 0 so the newest favorite comes first.
                    list3.add(0, str2);
                    activity.preferences.setFavoriteList(list3);
                }
                break;
            }
            default: {
                // A new dialog is built on each tap and referenced only by the listeners below.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.image_popup_dialog_image);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Gravity.BOTTOM | Gravity.RIGHT
                    window.setGravity(85);
                }
                // WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dialog.getWindow().clearFlags(2);
                // A transparent window background lets only the layout's own shape show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Back and taps outside close it without choosing an entry.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                TextView slideshowTimeText = dialog.findViewById(R.id.textslideshowtime);
                TextView slideshowText = dialog.findViewById(R.id.textslideshow);
                TextView wallpaperText = dialog.findViewById(R.id.textwallpaper);
                TextView detailsText = dialog.findViewById(R.id.textdetails);
                // Both slideshow entries open the slideshow dialog (ImageOptionsClickListener 0:
                // pick the interval, then start); wallpaper is set-as (2) and details shows the
                // file info (3).
                slideshowTimeText.setOnClickListener(new ImageOptionsClickListener(activity, dialog, 0));
                slideshowText.setOnClickListener(new ImageOptionsClickListener(activity, dialog, 0));
                wallpaperText.setOnClickListener(new ImageOptionsClickListener(activity, dialog, 2));
                detailsText.setOnClickListener(new ImageOptionsClickListener(activity, dialog, 3));
                // Rename asks for the new name, which the rename result (GALLERY_RENAME_FILE_INT) applies.
                dialog.findViewById(R.id.textrename).setOnClickListener(v -> { dialog.dismiss(); activity.showRenameDialog(); });
                dialog.show();
                break;
            }
        }
    }
}
