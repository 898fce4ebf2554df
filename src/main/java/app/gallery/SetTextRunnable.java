/*
 * Shows the current item's name in a progress dialog's name line; all three branches do the same,
 * so mode does not change the result.
 */
package app.gallery;

import android.widget.TextView;

import binding.DialogProgressBinding;
import model.MediaItem;

public final class SetTextRunnable implements Runnable {
    public final int mode;
    public final DialogProgressBinding holder;
    public final MediaItem info;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((TextView) this.holder.nameText).setText(this.info.name);
                return;
            case 1:
                ((TextView) this.holder.nameText).setText(this.info.name);
                return;
            default:
                ((TextView) this.holder.nameText).setText(this.info.name);
                return;
        }
    }

    /**
     * The name is read from info when run executes, not when the task is built.
     */
    public SetTextRunnable(DialogProgressBinding binding, MediaItem dateHeader, int i) {
        this.mode = i;
        this.holder = binding;
        this.info = dateHeader;
    }
}
