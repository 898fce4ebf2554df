/*
 * Updates a progress dialog's views from the current size of a list and is meant to be posted to
 * the UI thread. Type 0 also sets the title to the hide string before writing the count. Any other
 * type writes only the count text and the progress bar.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import binding.DialogProgressBinding;

import java.util.ArrayList;

public final class CounterProgressRunnable implements Runnable {
    public final int type;
    public final PrivatePreviewActivity activity;
    public final DialogProgressBinding holder;
    /**
     * The list is read when run executes, not at construction, so the counter shows the size at
     * that moment.
     */
    public final ArrayList list;

    public CounterProgressRunnable(PrivatePreviewActivity activity, DialogProgressBinding dialogProgressBinding, ArrayList arrayList, int i) {
        this.type = i;
        this.activity = activity;
        this.holder = dialogProgressBinding;
        this.list = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                boolean z = PrivatePreviewActivity.$assertionsOff;
                this.activity.getClass();
                ((TextView) this.holder.titleText).setText(this.activity.getText(R.string.un_txt_hide_string));
                // The count text is the list size followed by a literal "/0", so 4 items give
                // "4/0".
                String str = this.list.size() + "/0";
                DialogProgressBinding dialogProgressBinding = this.holder;
                ((TextView) dialogProgressBinding.countText).setText(str);
                ((ProgressBar) dialogProgressBinding.progressBar).setProgress(this.list.size());
                return;
            default:
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                this.activity.getClass();
                ((TextView) this.holder.countText).setText(this.list.size() + "/0");
                ((ProgressBar) this.holder.progressBar).setProgress(this.list.size());
                return;
        }
    }
}
