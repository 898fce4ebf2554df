/*
 * Runnable that refreshes a move-progress dialog from a PhotoGalleryFragment's selection state, so
 * it has to run on the UI thread. Mode 0 also sets the title to the moving text. Both modes show a
 * count text built from selectedPaths and selectedCount, and they set the progress bar to the size
 * of selectedPaths.
 */
package app.gallery;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import app.core.DialogUtils;
import app.text.ListJoiner;
import binding.DialogProgressBinding;

public final class MoveProgressUpdater implements Runnable {

    public final int mode;
    public final PhotoGalleryFragment fragment;
    public final DialogProgressBinding views;

    public MoveProgressUpdater(PhotoGalleryFragment fragment, DialogProgressBinding views, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:

                String copyText = fragment.getString(R.string.txt_moving_string);
                ((TextView) views.titleText).setText(copyText);
                StringBuilder builder = new StringBuilder();
                ListJoiner.appendSize(fragment.selectedPaths, builder, "/");
                // The count text is whatever ListJoiner.appendSize wrote for selectedPaths with
                // the "/" argument, followed by selectedCount.
                String currentPath = builder.append(fragment.selectedCount).toString();
                ((TextView) views.countText).setText(currentPath);
                int progress = fragment.selectedPaths.size();
                ((ProgressBar) views.progressBar).setProgress(progress);
                break;

            default:

                PhotoGalleryFragment frag = fragment;
                DialogProgressBinding binding = views;
                TextView countView = (TextView) binding.countText;
                StringBuilder pathBuilder = new StringBuilder();
                ListJoiner.appendSize(frag.selectedPaths, pathBuilder, "/");
				// The default branch passes the same kind of builder, the count and the view to
				// DialogUtils.appendAndShow instead of appending and setting the text inline.
				DialogUtils.appendAndShow(pathBuilder, frag.selectedCount,
						countView);
				int prog = frag.selectedPaths.size();
				ProgressBar progressBar = (ProgressBar) binding.progressBar;
				progressBar.setProgress(prog);
				break;
        }
    }
}
