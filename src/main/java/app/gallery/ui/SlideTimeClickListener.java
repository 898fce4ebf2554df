/*
 * Backs the plus and minus buttons of the slideshow settings dialog. Each press moves
 * activity.slideTimeIndex one step, but never past either end of activity.slideshowIntervals. The
 * chosen time is written to the dialog's timeText and to activity.slideshowDelay, which
 * SlideshowRunnable reads as its advance interval.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.TextView;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import app.media.SlideshowDialogBinding;

/**
 * Steps the slideshow interval through slideshowIntervals, which holds milliseconds, and updates the label
 * and slideshowDelay to match.
 */
public final class SlideTimeClickListener implements View.OnClickListener {
    public final Show_ImageActivity activity;
    public final SlideshowDialogBinding binding;
    public final int mode;

    public SlideTimeClickListener(final Show_ImageActivity activity, final SlideshowDialogBinding binding, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    // Mode 0 steps to the next slide time, any other mode to the previous one.
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                final Show_ImageActivity activity = this.activity;
                int index = activity.slideTimeIndex;
                // At index 0 the press changes nothing, so the first interval is the lower limit.
                if (index > 0) {
                    index--;
                    activity.slideTimeIndex = index;
                    // Intervals of a minute or more are cut to whole minutes. Example: 90000 ms is
                    // 90 s, so the label shows "1 min" and slideshowDelay becomes 60000.
                    final int totalSeconds = activity.slideshowIntervals[index] / 1000;
                    final int seconds = totalSeconds % 60;
                    final int minutes = totalSeconds / 60;
                    final SlideshowDialogBinding binding = this.binding;
                    if (minutes > 0) {
                        ((TextView) binding.timeText).setText(minutes + " min");
                        // Because only whole minutes are kept, the delay can be shorter than the
                        // listed interval. Example: 150000 ms becomes 2 min and a delay of 120000.
                        activity.slideshowDelay = minutes * 60000;
                    }
                    else {
                        ((TextView) binding.timeText).setText(seconds + " sec");
                        // Under a minute the seconds are kept exactly: 5000 ms shows "5 sec" and
                        // gives 5000. An entry below 1000 ms shows "0 sec" and gives a delay of 0.
                        activity.slideshowDelay = seconds * 1000;
                    }
                }
                return;
            }
            case 0: {
                final Show_ImageActivity activity = this.activity;
                final int index = activity.slideTimeIndex;
                // The last index is the upper limit, and plus there changes nothing. Example: with
                // 4 intervals, indexes run 0 to 3, and a press at 3 leaves everything as it is.
                if (index < activity.slideshowIntervals.length - 1) {
                    this.activity.slideTimeIndex = index + 1;
                    // Reads back the index just stored, so the label and delay match the new step.
                    final int totalSeconds = this.activity.slideshowIntervals[this.activity.slideTimeIndex] / 1000;
                    final int seconds = totalSeconds % 60;
                    final int minutes = totalSeconds / 60;
                    final SlideshowDialogBinding binding = this.binding;
                    if (minutes > 0) {
                        ((TextView) binding.timeText).setText(minutes + " min");
                        this.activity.slideshowDelay = minutes * 60000;
                    }
                    else {
                        ((TextView) binding.timeText).setText(seconds + " sec");
                        this.activity.slideshowDelay = seconds * 1000;
                    }
                }
            }
        }
    }
}
