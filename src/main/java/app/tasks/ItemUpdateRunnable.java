package app.tasks;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;

import model.MediaItem;

/**
 * Posted after the preview's current item was renamed: rebuilds the pages and shows the new name.
 * Kind 1 is the only kind the preview posts.
 */
public final class ItemUpdateRunnable implements Runnable {
    public final PrivatePreviewActivity activity;
    public final int position;
    public final int kind;

    public ItemUpdateRunnable(PrivatePreviewActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.pagerAdapter.refresh();
        activity.binding.titleText.setText(((MediaItem) activity.mediaList.get(position)).name);
    }
}
