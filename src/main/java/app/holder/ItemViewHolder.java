/*
 * Wraps a RecyclerView row view and exposes a ListItem field that callers set and read.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import consent.ListItem;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ListItem item;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
