package runnables;

import android.widget.TextView;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import model.MediaItem;

/**
 * Posted on the viewer's UI thread after a rename: rebuilds the pages and shows the item's new name
 * in the toolbar.
 */
public final class ListItemUpdater implements Runnable {
    public final Show_ImageActivity activity;
    public final int position;
    public final int kind;

    public ListItemUpdater(Show_ImageActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.pagerAdapter.refresh();
        if (position >= 0 && position < activity.imageList.size()) {
            ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(position)).name);
        }
    }
}
