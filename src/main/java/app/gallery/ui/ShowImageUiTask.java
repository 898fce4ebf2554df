package app.gallery.ui;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import model.MediaItem;

/**
 * Mode 0 and modes above 3: remove the pager's current item from the media list.
 * Mode 3: refreshes the list and shows the item at the current position.
 * Modes 1 and 2: only check the list.
 */
public final class ShowImageUiTask implements Runnable {
    public final int mode;
    public final Show_ImageActivity activity;
    public ShowImageUiTask(Show_ImageActivity activity, int mode) { this.activity = activity; this.mode = mode; }

    @Override
    public final void run() {
        java.util.ArrayList list = activity.imageList;
        switch (mode) {
            case 0: {
                // The check keeps remove from throwing on an empty list; the pager's current item
                // must still be a valid index.
                if (!list.isEmpty()) {
                    list.remove(((ViewPager) activity.binding.viewPager).getCurrentItem());
                }
                break;
            }
            case 1: {
                list.isEmpty();
                break;
            }
            case 2: {
                list.isEmpty();
                break;
            }
            case 3: {
                // The list is refreshed before currentPosition is read. On an empty list nothing
                // is shown.
                activity.setupPager();
                activity.updateBottomTools();
                if (!list.isEmpty()) {
                    activity.updateFavoriteIcon();
                }
                break;
            }
            default: {
                // Same removal as mode 0.
                if (!list.isEmpty()) {
                    list.remove(((ViewPager) activity.binding.viewPager).getCurrentItem());
                }
                break;
            }
        }
    }
}
