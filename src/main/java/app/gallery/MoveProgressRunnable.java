/*
 * Refreshes a progress dialog owned by MediaGalleryFragment: the path line is built from items
 * through ListJoiner.join with "/" plus the fragment's selectedCount, and the bar is set to
 * items.size(). kind picks whether the title switches first to a copying or moving string, and
 * whether the count is appended here or through DialogUtils.appendCount. Because it changes views,
 * run belongs on the UI thread.
 */
package app.gallery;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.DialogUtils;
import binding.DialogProgressBinding;
import com.calvonix.privatephoto.R;
import java.util.ArrayList;
import app.text.ListJoiner;

public final class MoveProgressRunnable implements Runnable{
    /**
     * Kind 0 shows the copying title and kind 2 the moving title; 1, 3 and other values keep the
     * title. This mapping differs from CopyProgressRunnable, where 1 means copying.
     */
    public final int kind;
    public final MediaGalleryFragment host;
    public final DialogProgressBinding views;
    /**
     * The progress value is the entry count, so an empty list sets the bar to 0.
     */
    public final ArrayList<?> items;

    public MoveProgressRunnable(MediaGalleryFragment fragment, DialogProgressBinding binding, ArrayList<?> result, int i) {
        this.kind = i;
        this.host = fragment;
        this.views = binding;
        this.items = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The title is set first, then the text with selectedCount appended directly goes to
            // the path view.
            case 0:
                MediaGalleryFragment fragment = this.host;
                fragment.getClass();
                DialogProgressBinding binding = this.views;
                ((TextView)binding.title).setText(fragment.getString(R.string.copying_txt_string));
                StringBuilder sb = new StringBuilder();
                ListJoiner.join(this.items, sb, "/");
                sb.append(fragment.selectedCount);
                ((TextView)binding.pathText).setText(sb.toString());
                ((ProgressBar)binding.progress).setProgress(this.items.size());
                return;
            // The builder, selectedCount and path view are passed to DialogUtils.appendCount; this
            // branch does not call setText itself.
            case 1:
                MediaGalleryFragment fragment2 = this.host;
                fragment2.getClass();
                DialogProgressBinding binding2 = this.views;
                TextView textView = (TextView)binding2.pathText;
                StringBuilder sb2 = new StringBuilder();
                ListJoiner.join(this.items, sb2, "/");
                DialogUtils.appendCount(sb2, fragment2.selectedCount, textView);
                ((ProgressBar)binding2.progress).setProgress(this.items.size());
                return;
            // Matches kind 0 apart from the moving title.
            case 2:
                MediaGalleryFragment fragment3 = this.host;
                fragment3.getClass();
                DialogProgressBinding binding3 = this.views;
                ((TextView)binding3.title).setText(fragment3.getString(R.string.txt_moving_string));
                StringBuilder sb3 = new StringBuilder();
                ListJoiner.join(this.items, sb3, "/");
                sb3.append(fragment3.selectedCount);
                ((TextView)binding3.pathText).setText(sb3.toString());
                ((ProgressBar)binding3.progress).setProgress(this.items.size());
                return;
            // Kind 3 and default repeat kind 1.
            case 3:
                MediaGalleryFragment fragment4 = this.host;
                fragment4.getClass();
                DialogProgressBinding binding4 = this.views;
                TextView textView2 = (TextView) binding4.pathText;
                StringBuilder sb4 = new StringBuilder();
                ListJoiner.join(this.items, sb4, "/");
                DialogUtils.appendCount(sb4, fragment4.selectedCount, textView2);
                ((ProgressBar)binding4.progress).setProgress(this.items.size());
                return;
            default:
                MediaGalleryFragment fragment5 = this.host;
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
