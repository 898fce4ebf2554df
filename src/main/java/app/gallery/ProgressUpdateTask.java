/*
 * Refreshes a progress dialog's count line and bar from the state of MediaGalleryFragment. The
 * count text is built by passing selectedPaths, a new StringBuilder and "/" to ListJoiner.join,
 * followed by selectedCount. The bar's progress is set to selectedPaths.size(). Mode 0 also sets
 * the title to the moving string and sets the text itself; other modes leave the title alone and
 * pass the text to DialogUtils.appendAndShow.
 */
package app.gallery;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import binding.DialogProgressBinding;
import app.core.DialogUtils;
import app.text.ListJoiner;

public final class ProgressUpdateTask implements Runnable {
    public final int mode;
    public final MediaGalleryFragment fragment;
    public final DialogProgressBinding holder;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaGalleryFragment fragment = this.fragment;
                fragment.getClass();
                DialogProgressBinding holder = this.holder;
                ((TextView) holder.titleText).setText(fragment.getString(R.string.txt_moving_string));
                StringBuilder progressText = new StringBuilder();
                ListJoiner.join(fragment.selectedPaths, progressText, "/");
                // selectedCount is appended after the joined paths, so the line ends with the
                // selected total.
                progressText.append(fragment.selectedCount);
                ((TextView) holder.countText).setText(progressText.toString());
                ((ProgressBar) holder.progressBar).setProgress(fragment.selectedPaths.size());
                return;
            default:
                MediaGalleryFragment fragment2 = this.fragment;
                fragment2.getClass();
                DialogProgressBinding holder2 = this.holder;
                TextView textView = (TextView) holder2.countText;
                StringBuilder progressText2 = new StringBuilder();
                ListJoiner.join(fragment2.selectedPaths, progressText2, "/");
                // Gets the builder, selectedCount and the count view; mode 0 does the append and
                // setText itself.
                DialogUtils.appendAndShow(progressText2, fragment2.selectedCount, textView);
                ((ProgressBar) holder2.progressBar).setProgress(fragment2.selectedPaths.size());
                return;
        }
    }

    public ProgressUpdateTask(MediaGalleryFragment fragment, DialogProgressBinding binding, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.holder = binding;
    }
}
