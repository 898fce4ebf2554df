/*
 * Handles the two slideshow entries of the preview popup menu and dismisses that popup in both
 * cases. Type 0 opens a dialog for choosing the slide interval. It loads the stored interval,
 * checks the matching radio button, and wires a SlideshowTimeChangeListener plus done and cancel
 * buttons. Any other type starts the slideshow directly. The dialog and its listener share the
 * interval through the activity's counter field.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvonix.privatephoto.R;

import app.core.DialogUtils;
import app.folder.DialogClickListener;
import app.media.DialogHelper;
import app.media.SlideshowDialogBinding;

public final class SlideshowSettingsClickListener implements View.OnClickListener {
    public final int type;
    public final PrivatePreviewActivity activity;
    public final Dialog dialog;

    public SlideshowSettingsClickListener(PrivatePreviewActivity privatePreviewActivity, Dialog dialog, int i) {
        this.type = i;
        this.activity = privatePreviewActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        PrivatePreviewActivity privatePreviewActivity = this.activity;
        switch (this.type) {
            case 0:
                boolean z = PrivatePreviewActivity.$assertionsOff;
                SlideshowDialogBinding slideshowBinding = SlideshowDialogBinding.inflateTimeDialog(privatePreviewActivity.getLayoutInflater());
                Dialog timeDialog = new Dialog(privatePreviewActivity, R.style.WideDialog_Style);
                // requestWindowFeature must be called before any content is set, which is why it
                // comes before setContent.
                timeDialog.requestWindowFeature(1);
                timeDialog.setCancelable(true);
                DialogHelper.applyStyle(0, DialogUtils.setContent(timeDialog, (CardView) slideshowBinding.root, true));
                // The interval is in milliseconds and defaults to 3000 when the preference is
                // missing. Counter is seeded with it, so it holds the stored value before any
                // radio change.
                int i = privatePreviewActivity.prefManager.prefs.getInt("Gallery_slideShow_Time_photos", 3000);
                privatePreviewActivity.counter = i;
                // the 3 second option is also the fallback for unknown values
                CompoundButton threeSecButton = (RadioButton) slideshowBinding.threeSecRadioButton;
                // For example, a stored 20000 checks the 20 second button. A stored 7000 matches
                // no case, so the 3 second button is checked while counter keeps 7000 until the
                // user picks an option.
                if (i == 3000) {
                    threeSecButton.setChecked(true);
                } else if (i == 5000) {
                    ((RadioButton) slideshowBinding.fiveSecRadioButton).setChecked(true);
                } else if (i == 10000) {
                    ((RadioButton) slideshowBinding.dura10SecRadioButton).setChecked(true);
                } else if (i == 15000) {
                    ((RadioButton) slideshowBinding.dura15SecRadioButton).setChecked(true);
                } else if (i == 20000) {
                    ((RadioButton) slideshowBinding.dura20SecRadioButton).setChecked(true);
                } else if (i == 30000) {
                    ((RadioButton) slideshowBinding.dura30SecRadioButton).setChecked(true);
                } else if (i == 60000) {
                    ((RadioButton) slideshowBinding.dura1MinuteRadioButton).setChecked(true);
                } else if (i == 120000) {
                    ((RadioButton) slideshowBinding.dura2MinuteRadioButton).setChecked(true);
                } else if (i == 180000) {
                    ((RadioButton) slideshowBinding.dura3MinuteRadioButton).setChecked(true);
                } else {
                    threeSecButton.setChecked(true);
                }
                // The listener is attached after the initial setChecked, so that programmatic
                // check does not fire it.
                SlideshowTimeChangeListener timeChangeListener = new SlideshowTimeChangeListener(privatePreviewActivity);
                ((RadioGroup) slideshowBinding.radioGroup).setOnCheckedChangeListener(timeChangeListener);
                DialogClickListener doneListener = new DialogClickListener(privatePreviewActivity, timeDialog, 7);
                ((TextView) slideshowBinding.doneButton).setOnClickListener(doneListener);
                // Cancel only dismisses the time dialog. Counter may already hold a changed
                // choice, because the radio listener writes it on each selection.
                DialogDismissClickListener cancelListener = new DialogDismissClickListener(timeDialog, 2);
                ((TextView) slideshowBinding.cancelButton).setOnClickListener(cancelListener);
                timeDialog.show();
                // The popup is dismissed only after the time dialog is shown.
                dialog.dismiss();
                return;
            default:
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                // The slideshow starts before the popup is dismissed.
                privatePreviewActivity.startSlideShow();
                dialog.dismiss();
                return;
        }
    }
}
