/*
 * Holds the two repeating tasks of the slideshow, chosen by mode. Mode 0 moves the pager one image
 * forward every slideshowDelay ms through slideshowHandler. It reposts only while a next image
 * exists, and otherwise calls stopSlideShow. Any other mode advances the progress bar by hideDelay
 * every hideDelay ms through hideHandler.
 */
package app.gallery.ui;

import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

public final class SlideshowRunnable implements Runnable {
    public final int mode;
    public final Show_ImageActivity activity;

    public SlideshowRunnable(final Show_ImageActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final Show_ImageActivity activity = this.activity;
                final int progress = activity.progress;
                // The bar wraps to 0 only when progress lands exactly on slideshowDelay. Example: step
                // 100, delay 3000 gives 0, 100, … 3000, 0.
                if (progress == activity.slideshowDelay) {
                    activity.progress = 0;
                }
                else {
                    activity.progress = progress + activity.hideDelay;
                }
                ((ProgressBar) activity.binding.progressBar).setProgress(activity.progress);
                // Reposts itself every hideDelay ms until its callbacks are removed from the
                // handler.
                activity.hideHandler.postDelayed(this, activity.hideDelay);
                return;
            }
            case 0: {
                final Show_ImageActivity activity = this.activity;
                ((ProgressBar) activity.binding.progressBar).setProgress(activity.slideshowDelay);
                final int currentItem = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                // Example: with 5 images, at item 3 it moves to 4 and reposts; at item 4 it calls
                // stopSlideShow instead.
                if (currentItem < activity.imageList.size() - 1) {
                    ((ViewPager) activity.binding.viewPager).setCurrentItem(currentItem + 1);
                    activity.slideshowHandler.postDelayed(this, activity.slideshowDelay);
                }
                else {
                    Show_ImageActivity.stopSlideShow(activity);
                }
            }
        }
    }
}
