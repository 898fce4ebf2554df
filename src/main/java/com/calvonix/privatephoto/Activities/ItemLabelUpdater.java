/*
 * Runnable that puts the name of the MediaItem at the stored position into the progress dialog's
 * file name label; it sets a view's text, so it has to run on the UI thread.
 */
package com.calvonix.privatephoto.Activities;

import android.widget.TextView;

import binding.DialogProgressBinding;
import model.MediaItem;

import java.util.ArrayList;

public final class ItemLabelUpdater implements Runnable {

    public final DialogProgressBinding item;
    public final ArrayList items;
    public final int position;

    public ItemLabelUpdater(DialogProgressBinding item, ArrayList items, int position) {
        this.item = item;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void run() {
        TextView label = (TextView) item.fileNameText;
        // The position must be a valid index, or ArrayList.get throws IndexOutOfBoundsException.
        MediaItem mediaItem = (MediaItem) items.get(position);
        String name = mediaItem.name;
        label.setText(name);
    }
}
