/*
 * Updates a progress dialog for a MediaListFragment. It fills the path text from the processed
 * list and the fragment's selection count, and sets the bar to the number of processed entries.
 * Kinds 2 and 3 first set the title to the moving or copying string. Every other kind only
 * refreshes the text and bar. run() touches views directly, so it needs to run on the UI thread.
 */
package app.gallery;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import binding.DialogProgressBinding;
import app.core.DialogUtils;
import app.text.ListJoiner;

import java.util.ArrayList;

public final class ProgressRunnable implements Runnable
{
    public final int kind;

    public final MediaListFragment fragment;
    public final DialogProgressBinding binding;
    /**
     * The entries handled so far. Both its joined form and its size appear in the dialog.
     */
    public final ArrayList processed;

    public ProgressRunnable(MediaListFragment fragment, DialogProgressBinding binding, ArrayList processed, int k)
    {
        super();

        this.kind = k;

        this.fragment = fragment;
        this.binding = binding;
        this.processed = processed;
    }

    // Refreshes the progress text and bar
    final void showProgress()
    {
        TextView pathView = (TextView) binding.pathView;
        StringBuilder builder = new StringBuilder();

        // Here DialogUtils.setSelectionText builds the final text from the builder and
        // selectedCount and writes it to the view. The titled variant below appends the count
        // itself.
        ListJoiner.join(processed, builder, "/");
        DialogUtils.setSelectionText(builder, fragment.selectedCount, pathView);
        ((ProgressBar) binding.progressBar).setProgress(processed.size());
    }

    // Refreshes the progress text and bar after the title was set
    final void showProgressWithTitle()
    {
        StringBuilder builder = new StringBuilder();

        ListJoiner.join(processed, builder, "/");
        // selectedCount is appended directly after the joined text. For example, a builder holding
        // "3/" with selectedCount 10 gives "3/10".
        String str = builder.append(fragment.selectedCount).toString();

        ((TextView) binding.pathView).setText(str);
        ((ProgressBar) binding.progressBar).setProgress(processed.size());
    }

    @Override
    public final void run()
    {
        // Kinds 0, 1, 4 and any other value behave the same. Only 2 and 3 differ, by setting the
        // title before the text.
        switch(this.kind)
        {
            case 0:
            {
                this.showProgress();
                return;
            }

            case 1:
            {
                this.showProgress();
                return;
            }

            case 2:
            {
                ((TextView) binding.titleView).setText(fragment.getString(R.string.txt_moving_string));

                this.showProgressWithTitle();
                return;
            }

            case 3:
            {
                ((TextView) binding.titleView).setText(fragment.getString(R.string.copying_txt_string));

                this.showProgressWithTitle();
                return;
            }

            case 4:
            {
                this.showProgress();
                return;
            }

            default:
            {
                this.showProgress();
                return;
            }
        }
    }
}
