/*
 * Repositions the viewer after items were removed, run on the UI thread by ShowImageDeleteCallback
 * with the same mode. Each mode pushes a DeleteEvent carrying the list, then chooses a page from
 * the index: in range shows it and sets currentPosition, an empty imageList closes the viewer, and
 * otherwise the page before index is shown. Modes 0 and 1 first run a ShowImageUiTask and rebuild
 * the pager; modes 2 and 3 skip that and use a stricter bound of size minus one. The title is read
 * from the item at the page the pager reports after the move.
 */
package app.gallery.ui;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import java.util.ArrayList;

import app.media3.MultiHost;
import model.DeleteEvent;
import model.MediaItem;

/**
 * Modes 0 and 1 first run a UI task and refresh the pager; every mode then posts
 * a DeleteEvent for the list and moves the pager to the given index or the one before it.
 */
public final class ShowImageNextTask implements Runnable {
    public final int mode;
    public final Show_ImageActivity activity;
    public final java.util.ArrayList list;
    /**
     * Page to show after the removal; kept as given and compared against imageList's size when
     * run.
     */
    public final int index;

    public ShowImageNextTask(Show_ImageActivity activity, java.util.ArrayList list, int index, int mode) {
        this.activity = activity; this.list = list; this.index = index; this.mode = mode;
    }

    @Override
    public final void run() {
        ArrayList list = this.list;
        int index = this.index;
        Show_ImageActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Already on the UI thread, so ShowImageUiTask mode 2 runs inline before the
                // adapter is notified.
                activity.runOnUiThread(new ShowImageUiTask(activity, 2));
                activity.pagerAdapter.notifyDataSetChanged();
                activity.refreshPager();
                // The DeleteEvent goes out after the pager is rebuilt in modes 0 and 1, but first
                // in modes 2 and 3.
                MultiHost.getInstance().push(new DeleteEvent(list));
                // Example: with 5 items left, index 2 is below 5, so page 2 is shown. Index 5 is
                // not below 5, so the pager falls back to page 4.
                if (index < activity.imageList.size()) {
                    activity.currentPosition = index;
                    ((ViewPager) activity.binding.viewPager).setCurrentItem(index);
                    // Read back from the pager rather than using index, so the title matches the
                    // page actually shown.
                    int currentItem3 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                    ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem3)).name);
                } else if (activity.imageList.isEmpty()) {
                    // No items remain, so the viewer closes instead of showing a page.
                    activity.onBackPressed();
                } else {
                    try {
                        ((ViewPager) activity.binding.viewPager).setCurrentItem(index - 1);
                        int currentItem4 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                        ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem4)).name);
                    } catch (Exception e1) {
                        e1.fillInStackTrace();
                    }
                }
                break;
            }
            case 1: {
                // Same as mode 0 but runs ShowImageUiTask mode 1 first.
                activity.runOnUiThread(new ShowImageUiTask(activity, 1));
                activity.pagerAdapter.notifyDataSetChanged();
                activity.refreshPager();
                MultiHost.getInstance().push(new DeleteEvent(list));
                if (index < activity.imageList.size()) {
                    activity.currentPosition = index;
                    ((ViewPager) activity.binding.viewPager).setCurrentItem(index);
                    int currentItem6 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                    ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem6)).name);
                } else if (activity.imageList.isEmpty()) {
                    activity.onBackPressed();
                } else {
                    try {
                        ((ViewPager) activity.binding.viewPager).setCurrentItem(index - 1);
                        int currentItem7 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                        ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem7)).name);
                    } catch (Exception e1) {
                        e1.fillInStackTrace();
                    }
                }
                break;
            }
            case 2: {
                MultiHost.getInstance().push(new DeleteEvent(list));
                // Example: with 5 items, index 3 is below 4 and shows page 3, while index 4 is not
                // and steps back to page 3 as well.
                if (index < activity.imageList.size() - 1) {
                    activity.currentPosition = index;
                    ((ViewPager) activity.binding.viewPager).setCurrentItem(index);
                    int currentItem9 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                    ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem9)).name);
                } else if (activity.imageList.isEmpty()) {
                    activity.onBackPressed();
                } else {
                    // Any exception from the step back is swallowed.
                    try {
                        ((ViewPager) activity.binding.viewPager).setCurrentItem(index - 1);
                        int currentItem10 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                        ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem10)).name);
                    } catch (Exception e1) {
                        e1.fillInStackTrace();
                    }
                }
                break;
            }
            default: {
                // Same handling as mode 2, reached with a result rather than an error.
                MultiHost.getInstance().push(new DeleteEvent(list));
                if (index < activity.imageList.size() - 1) {
                    activity.currentPosition = index;
                    ((ViewPager) activity.binding.viewPager).setCurrentItem(index);
                    int currentItem12 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                    ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem12)).name);
                } else if (activity.imageList.isEmpty()) {
                    activity.onBackPressed();
                } else {
                    try {
                        ((ViewPager) activity.binding.viewPager).setCurrentItem(index - 1);
                        int currentItem13 = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                        ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(currentItem13)).name);
                    } catch (Exception e1) {
                        e1.fillInStackTrace();
                    }
                }
                break;
            }
        }
    }
}
