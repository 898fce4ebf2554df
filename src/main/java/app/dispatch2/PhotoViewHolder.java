/*
 * ViewHolder for a photo cell; FavoriteAdapter assigns its binding right after construction and
 * reads the thumbnail and overlay views from it.
 */
package app.dispatch2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.ConsentRequest;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ConsentRequest binding;

    public PhotoViewHolder(View view) {
        super(view);
    }
}
