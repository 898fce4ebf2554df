/*
 * ViewHolder exposing a thumbnail ImageView field; its constructor only passes the row view to the
 * superclass.
 */
package app.dispatch2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
    }
}
