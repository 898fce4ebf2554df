/*
 * Runnable that updates the preview screen after its current item has been deleted. It removes the
 * pager's current entry from mediaList, refreshes the pager adapter, rebuilds it through
 * setupAdapter, and posts a DeleteEvent with the stored items list to MultiHost. It then chooses
 * what to show. The stored position is kept if it still exists, the previous index is shown if the
 * list shrank past it, and the screen closes if the list is empty. Both mode branches perform the
 * same steps.
 */
package app.dispatch2;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;

import app.media3.MultiHost;
import model.DeleteEvent;
import model.MediaItem;

import java.util.ArrayList;

public final class PreviewDeleteTask implements Runnable {
    public final PrivatePreviewActivity activity;
    public final int mode;
    /**
     * Only forwarded in the DeleteEvent; the removal itself uses the pager's current index.
     */
    public final ArrayList items;
    public final int position;

    public PreviewDeleteTask(PrivatePreviewActivity activity, ArrayList arrayList, int i, int i2) {
        this.mode = i2;
        this.activity = activity;
        this.items = arrayList;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final ArrayList photos = this.activity.mediaList;
                // The removal comes before refresh and setupAdapter so that the pager is rebuilt
                // from the shortened list.
                photos.remove(this.activity.binding.viewPager.getCurrentItem());
                this.activity.pagerAdapter.refresh();
                this.activity.setupAdapter();
                MultiHost.getInstance().push(new DeleteEvent(this.items));
                // Example: with 5 items and position 2, the deletion leaves 4 items and lastIndex
                // 3. Since 2 ≤ 3, the pager stays at index 2, which now holds the item that
                // followed, and that item's name becomes the title.
                final int lastIndex = photos.size() - 1;
                final int position = this.position;
                if (position <= lastIndex) {
                    final PrivatePreviewActivity activity = this.activity;
                    // The activity's currentPosition is updated only in this branch, not when the
                    // pager steps back.
                    activity.currentPosition = position;
                    activity.binding.viewPager.setCurrentItem(position);
                    this.activity.binding.titleText.setText((CharSequence) ((MediaItem) photos.get(this.activity.binding.viewPager.getCurrentItem())).name);
                } else if (photos.isEmpty()) {
                    // With nothing left, the screen is closed.
                    this.activity.onBackPressed();
                } else {
                    try {
                        // Past the new last index the pager steps back one, e.g. deleting
                        // index 4 of 5 shows index 3. Failures, such as position 0, are swallowed.
                        this.activity.binding.viewPager.setCurrentItem(position - 1);
                        final PrivatePreviewActivity activity2 = this.activity;
                        activity2.binding.titleText.setText((CharSequence) ((MediaItem) photos.get(activity2.binding.viewPager.getCurrentItem())).name);
                        return;
                    } catch (Exception ex) {
                        ex.fillInStackTrace();
                        return;
                    }
                }
                return;
            default:
                // Same sequence as mode 0; the shortened list and the position are handled
                // identically.
                final ArrayList photos2 = this.activity.mediaList;
                photos2.remove(this.activity.binding.viewPager.getCurrentItem());
                this.activity.pagerAdapter.refresh();
                this.activity.setupAdapter();
                MultiHost.getInstance().push(new DeleteEvent(this.items));
                final int lastIndex2 = photos2.size() - 1;
                final int position2 = this.position;
                if (position2 <= lastIndex2) {
                    final PrivatePreviewActivity activity2 = this.activity;
                    activity2.currentPosition = position2;
                    activity2.binding.viewPager.setCurrentItem(position2);
                    this.activity.binding.titleText.setText((CharSequence) ((MediaItem) photos2.get(this.activity.binding.viewPager.getCurrentItem())).name);
                } else if (photos2.isEmpty()) {
                    this.activity.onBackPressed();
                } else {
                    try {
                        this.activity.binding.viewPager.setCurrentItem(position2 - 1);
                        final PrivatePreviewActivity activity2 = this.activity;
                        activity2.binding.titleText.setText((CharSequence) ((MediaItem) photos2.get(activity2.binding.viewPager.getCurrentItem())).name);
                    } catch (Exception ex) {
                        ex.fillInStackTrace();
                    }
                }
        }
    }
}
