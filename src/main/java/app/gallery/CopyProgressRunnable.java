/*
 * Updates a progress dialog for PhotoGalleryFragment from the current list of items. Each run
 * builds text from items with ListJoiner.join and the "/" separator, shows it with the fragment's
 * selectedCount in the path view, and sets the bar to items.size(). kind decides whether the title
 * is first switched to a copying or moving label. Because it changes views, run must execute on
 * the UI thread.
 */
package app.gallery;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.DialogUtils;
import binding.DialogProgressBinding;
import com.calvonix.privatephoto.R;
import java.util.ArrayList;
import app.text.ListJoiner;

public final class CopyProgressRunnable implements Runnable{
    /**
     * Kind 1 sets the copying title and kind 2 the moving title; 0, 3 and any other value leave
     * the title alone and hand the count to DialogUtils.appendCount.
     */
    public final int kind;
    public final PhotoGalleryFragment host;
    public final DialogProgressBinding views;
    /**
     * Its size is the progress value: three entries set the bar to 3.
     */
    public final ArrayList<?> items;

    public CopyProgressRunnable(PhotoGalleryFragment fragment, DialogProgressBinding binding, ArrayList<?> result, int i) {
        this.kind = i;
        this.host = fragment;
        this.views = binding;
        this.items = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // No title change here; the path view is not set directly but passed with the builder
            // and selectedCount to DialogUtils.appendCount.
            case 0:
                PhotoGalleryFragment fragment = this.host;
                fragment.getClass();
                DialogProgressBinding binding = this.views;
                TextView textView = (TextView) binding.pathText;
                StringBuilder sb = new StringBuilder();
                ListJoiner.join(this.items, sb, "/");
                DialogUtils.appendCount(sb, fragment.selectedCount, textView);
                ((ProgressBar) binding.progress).setProgress(this.items.size());
                return;
            // Unlike kind 0, selectedCount is appended directly and the text is set here, after
            // the title switches to the copying string.
            case 1:
                PhotoGalleryFragment fragment2 = this.host;
                fragment2.getClass();
                DialogProgressBinding binding2 = this.views;
                ((TextView)binding2.title).setText(fragment2.getString(R.string.copying_txt_string));
                StringBuilder sb2 = new StringBuilder();
                ListJoiner.join(this.items, sb2, "/");
                sb2.append(fragment2.selectedCount);
                ((TextView)binding2.pathText).setText(sb2.toString());
                ((ProgressBar)binding2.progress).setProgress(this.items.size());
                return;
            // Same as kind 1 except that the title uses the moving string.
            case 2:
                PhotoGalleryFragment fragment3 = this.host;
                fragment3.getClass();
                DialogProgressBinding binding3 = this.views;
                ((TextView)binding3.title).setText(fragment3.getString(R.string.txt_moving_string));
                StringBuilder sb3 = new StringBuilder();
                ListJoiner.join(this.items, sb3, "/");
                sb3.append(fragment3.selectedCount);
                ((TextView)binding3.pathText).setText(sb3.toString());
                ((ProgressBar)binding3.progress).setProgress(this.items.size());
                return;
            // Kind 3 and the default branch repeat kind 0 step for step.
            case 3:
                PhotoGalleryFragment fragment4 = this.host;
                fragment4.getClass();
                DialogProgressBinding binding4 = this.views;
                TextView textView2 = (TextView)binding4.pathText;
                StringBuilder sb4 = new StringBuilder();
                ListJoiner.join(this.items, sb4, "/");
                DialogUtils.appendCount(sb4, fragment4.selectedCount, textView2);
                ((ProgressBar)binding4.progress).setProgress(this.items.size());
                return;
            default:
                PhotoGalleryFragment fragment5 = this.host;
                fragment5.getClass();
                DialogProgressBinding binding5 = this.views;
                TextView textView3 = (TextView)binding5.pathText;
                StringBuilder sb5 = new StringBuilder();
                ListJoiner.join(this.items, sb5, "/");
                DialogUtils.appendCount(sb5, fragment5.selectedCount, textView3);
                ((ProgressBar)binding5.progress).setProgress(this.items.size());
                return;
        }
    }
}
