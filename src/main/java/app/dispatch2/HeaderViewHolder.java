/*
 * ViewHolder for a date header row; FavoriteAdapter sets its binding right after creating it and
 * reads the label from it.
 */
package app.dispatch2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.listeners.TypedHolder;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TypedHolder binding;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
