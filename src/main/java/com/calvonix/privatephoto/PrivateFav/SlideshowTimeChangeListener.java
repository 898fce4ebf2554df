/*
 * Maps the checked radio button of the slideshow time dialog to an interval in milliseconds. It
 * stores that interval in the activity's counter as soon as the selection changes. The nine
 * buttons cover 3, 5, 10, 15, 20 and 30 seconds and 1, 2 and 3 minutes.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.widget.RadioGroup;

import com.calvonix.privatephoto.R;

public final class SlideshowTimeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PrivatePreviewActivity activity;

    public SlideshowTimeChangeListener(PrivatePreviewActivity privatePreviewActivity) {
        this.activity = privatePreviewActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PrivatePreviewActivity privatePreviewActivity = this.activity;
        // Each id maps to one fixed value; for example, the 1 minute button sets counter to 60000.
        if (i == R.id.threeSecRadioButton) {
            privatePreviewActivity.counter = 3000;
        } else if (i == R.id.fiveSecRadioButton) {
            privatePreviewActivity.counter = 5000;
        } else if (i == R.id.dura10SecRadioButton) {
            privatePreviewActivity.counter = 10000;
        } else if (i == R.id.dura15SecRadioButton) {
            privatePreviewActivity.counter = 15000;
        } else if (i == R.id.dura20SecRadioButton) {
            privatePreviewActivity.counter = 20000;
        } else if (i == R.id.dura30SecRadioButton) {
            privatePreviewActivity.counter = 30000;
        } else if (i == R.id.dura1MinuteRadioButton) {
            privatePreviewActivity.counter = 60000;
        } else if (i == R.id.dura2MinuteRadioButton) {
            privatePreviewActivity.counter = 120000;
        } else if (i == R.id.dura3MinuteRadioButton) {
            privatePreviewActivity.counter = 180000;
        } else {
            // Any other id, including the -1 that RadioGroup reports when its check is cleared,
            // leaves counter unchanged.
            boolean z = PrivatePreviewActivity.$assertionsOff;
            privatePreviewActivity.getClass();
        }
    }
}
