/*
 * Shows the name of one MediaItem from a list in a progress dialog's message text; all three
 * action branches do the same thing.
 */
package app.gallery;

import android.widget.TextView;

import java.util.ArrayList;

import binding.DialogProgressBinding;
import model.MediaItem;

public final class SetTextRunnable2 implements Runnable {
    public final DialogProgressBinding holder;
    public final ArrayList items;
    /**
     * Index into items, read when run executes rather than at construction, so the list's contents
     * at that moment are what count.
     */
    public final int position;
    public final int action;

    public SetTextRunnable2(DialogProgressBinding holder, ArrayList items, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((TextView) this.holder.messageText).setText(((MediaItem) this.items.get(this.position)).name);
                return;
            case 1:
                ((TextView) this.holder.messageText).setText(((MediaItem) this.items.get(this.position)).name);
                return;
            default:
                ((TextView) this.holder.messageText).setText(((MediaItem) this.items.get(this.position)).name);
                return;
        }
    }
}
