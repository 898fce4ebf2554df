/*
 * Refreshes the progress dialog from the activity's copy state: it shows the copied count over the
 * selected count as text and sets the bar to the copied count. Mode 0 also sets the title to the
 * moving string, and any other mode leaves the title unchanged.
 */
package com.calvonix.privatephoto.Activities;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import binding.DialogProgressBinding;

public final class ProgressUpdateRunnable implements Runnable {

    public final int mode;
    public final Folder_Image_activity activity;
    public final DialogProgressBinding holder;

    public ProgressUpdateRunnable(Folder_Image_activity activity, DialogProgressBinding holder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void run() {
        DialogProgressBinding holder = this.holder;
        Folder_Image_activity activity = this.activity;
        switch (mode) {
            case 0: {
                ((TextView) holder.titleText).setText(activity.getText(R.string.txt_moving_string));

                StringBuilder builder = new StringBuilder();
                int copied = activity.copiedPaths.size();
                // With 3 paths in copiedPaths and selectedCount 10, the text reads "3/10".
                String progress = builder.append(copied).append("/").append(activity.selectedCount).toString();
                ((TextView) holder.progressText).setText(progress);
                // The bar gets the raw count, not a percentage, so it reads full only when its
                // maximum equals the number of copies.
                int progressValue = activity.copiedPaths.size();
                ((ProgressBar) holder.progressBar).setProgress(progressValue);
                return;
            }
            default: {
                TextView progressText = (TextView) holder.progressText;
                StringBuilder builder = new StringBuilder();
                int copied = activity.copiedPaths.size();
                // This builds the same "copied/selected" text as mode 0, from the same two
                // activity fields at the moment it runs.
                String progress = builder.append(copied).append("/").append(activity.selectedCount).toString();
                progressText.setText(progress);
                int progressValue = activity.copiedPaths.size();
                ((ProgressBar) holder.progressBar).setProgress(progressValue);
                return;
            }
        }
    }
}
