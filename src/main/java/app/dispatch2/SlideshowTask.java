/*
 * Runnable with two slideshow roles on the preview screen, and each reschedules itself. Mode 0 is
 * the progress ticker on progressHandler. Any other mode advances the pager on slideShowHandler
 * and stops the slideshow at the last item.
 */
package app.dispatch2;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;

public final class SlideshowTask implements Runnable {
    public final PrivatePreviewActivity activity;
    public final int mode;

    public SlideshowTask(PrivatePreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Example: with slideShowDelay 3000 and progressStepDelay 100, the bar takes 30
                // ticks to reach 3000, and the next tick wraps it to 0.
                if (SlideshowTask.this.activity.progressValue == SlideshowTask.this.activity.slideShowDelay) {
                    SlideshowTask.this.activity.progressValue = 0;
                } else {
                    SlideshowTask.this.activity.progressValue += SlideshowTask.this.activity.progressStepDelay;
                }
                SlideshowTask.this.activity.binding.slideShowProgressBar.setProgress(SlideshowTask.this.activity.progressValue);
                SlideshowTask.this.activity.progressHandler.postDelayed(this, SlideshowTask.this.activity.progressStepDelay);
                return;
            default:
                // The bar is set full before the page change. At the last index no repost is made,
                // and stopSlideShow ends the show.
                SlideshowTask.this.activity.binding.slideShowProgressBar.setProgress(SlideshowTask.this.activity.slideShowDelay);
                final int currentItem = SlideshowTask.this.activity.binding.viewPager.getCurrentItem();
                if (currentItem < SlideshowTask.this.activity.mediaList.size() - 1) {
                    SlideshowTask.this.activity.binding.viewPager.setCurrentItem(currentItem + 1);
                    SlideshowTask.this.activity.slideShowHandler.postDelayed(this, SlideshowTask.this.activity.slideShowDelay);
                    return;
                }
                PrivatePreviewActivity.stopSlideShow(SlideshowTask.this.activity);
        }
    }
}
