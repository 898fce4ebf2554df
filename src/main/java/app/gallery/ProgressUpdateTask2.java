/*
 * Refreshes a progress dialog on the UI thread from MediaListFragment state. The count text is
 * built by ListJoiner.join from selectedPaths with the "/" argument, followed by selectedCount.
 * The bar is set to the size of selectedPaths.
 */
package app.gallery;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.DialogUtils;
import binding.DialogProgressBinding;
import app.text.ListJoiner;

import com.calvonix.privatephoto.R;

/**
 * Updates the progress dialog of {@link MediaListFragment}; mode 0 also sets
 * the "moving" title.
 */
public final class ProgressUpdateTask2 implements Runnable {

    public final MediaListFragment fragment;
    public final DialogProgressBinding holder;
    public final int mode;

    public ProgressUpdateTask2(MediaListFragment fragment,
                        DialogProgressBinding holder,
                        int mode) {
        this.fragment = fragment;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                MediaListFragment fragment = this.fragment;
                final DialogProgressBinding holder = this.holder;
                ((TextView) holder.titleView).setText(fragment.getString(R.string.txt_moving_string));
                StringBuilder sb = new StringBuilder();
                ListJoiner.join(fragment.selectedPaths, sb, "/");
                // selectedCount is appended after whatever ListJoiner wrote into the builder.
                String txt = sb.append(fragment.selectedCount).toString();
                ((TextView) holder.countView).setText(txt);
                // Progress is the number of entries in selectedPaths; for example, 3 paths set the
                // bar to 3, whatever its maximum.
                int t = fragment.selectedPaths.size();
                ((ProgressBar) holder.progressBar).setProgress(t);
                break;
            }
            default: {
                MediaListFragment fragment = this.fragment;
                final DialogProgressBinding holder = this.holder;
                TextView countView = (TextView) holder.countView;
                StringBuilder sb = new StringBuilder();
                ListJoiner.join(fragment.selectedPaths, sb, "/");
                // This mode leaves the title alone. It hands the builder, selectedCount and the
                // count view to DialogUtils.appendCount instead of setting the text itself.
                DialogUtils.appendCount(sb, fragment.selectedCount, countView);
                int t = fragment.selectedPaths.size();
                ((ProgressBar) holder.progressBar).setProgress(t);
            }
        }
    }
}
