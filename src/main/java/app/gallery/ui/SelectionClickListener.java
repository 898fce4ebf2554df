package app.gallery.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Selection_Image_Activity;

import app.media3.MultiHost;
import model.MediaAddedEvent;

/**
 * Mode 0: toggles the selection state and posts it with the pager's current item.
 * Mode 1: posts a "MediaVault" action for the current item.
 * Other modes: post a "delete" action for the current item.
 */
public final class SelectionClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Selection_Image_Activity activity;
    public SelectionClickListener(Selection_Image_Activity activity, int mode) { this.activity = activity; this.mode = mode; }

    @Override public final void onClick(android.view.View view) {
        switch (mode) {
            // The flag is flipped before the event is built, so the event carries the state after
            // the toggle.
            case 0: {
                if (activity.isSelecting) {
                    activity.isSelecting = false;
                } else {
                    activity.isSelecting = true;
                }
                // The page is read at click time, so the event refers to whatever page is showing
                // now.
                int ceVpPos = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                MultiHost.getInstance().push(new MediaAddedEvent(ceVpPos, activity.isSelecting));
                break;
            }
            case 1: {
                int ceVpPos = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                // Modes 1 and other differ only in the action string; both send the current page
                // index.
                MultiHost.getInstance().push(new MediaAddedEvent(ceVpPos, "MediaVault"));
                break;
            }
            default: {
                int ceVpPos = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                MultiHost.getInstance().push(new MediaAddedEvent(ceVpPos, "delete"));
                break;
            }
        }
    }
}
