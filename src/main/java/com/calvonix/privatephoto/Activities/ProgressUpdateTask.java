/*
 * Refreshes the progress dialog on the UI thread. The text becomes "done/selected", where done is
 * the size of the shared list and selected is the activity's selectedCount, and the bar's progress
 * becomes the same count. For 3 entries in the list with 7 selected, the text reads "3/7", and the
 * bar, whose maximum is set to selectedCount, shows 3 of 7.
 */
package com.calvonix.privatephoto.Activities;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import binding.DialogProgressBinding;

public final class ProgressUpdateTask implements Runnable {

    public final int mode;

    public final Folder_Image_activity activity;

    public final DialogProgressBinding binding;

    public final ArrayList items;

    public ProgressUpdateTask(Folder_Image_activity activity, DialogProgressBinding binding, ArrayList items, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
        this.items = items;
    }

    @Override
    public final void run() {
        ArrayList items = this.items;
        DialogProgressBinding binding = this.binding;
        Folder_Image_activity activity = this.activity;
        switch (mode) {
            // Mode 2 also sets the moving title and mode 3 the copying title; these are posted
            // once before the work starts. Other modes, such as 4 and 5 from the callables, change
            // only the count.
            case 2: {
                ((TextView) binding.titleText).setText(activity.getText(R.string.txt_moving_string));
                StringBuilder builder = new StringBuilder();
                builder.append(items.size()).append("/");
                String text = builder.append(activity.selectedCount).toString();
                ((TextView) binding.progressText).setText(text);
                ((ProgressBar) binding.progressBar).setProgress(items.size());
                return;
            }
            case 3: {
                ((TextView) binding.titleText).setText(activity.getText(R.string.copying_txt_string));
                StringBuilder builder = new StringBuilder();
                builder.append(items.size()).append("/");
                String text = builder.append(activity.selectedCount).toString();
                ((TextView) binding.progressText).setText(text);
                ((ProgressBar) binding.progressBar).setProgress(items.size());
                return;
            }
            default: {
                TextView progressText = (TextView) binding.progressText;
                StringBuilder builder = new StringBuilder();
                builder.append(items.size()).append("/");
                progressText.setText(builder.append(activity.selectedCount).toString());
                ((ProgressBar) binding.progressBar).setProgress(items.size());
                return;
            }
        }
    }
}
