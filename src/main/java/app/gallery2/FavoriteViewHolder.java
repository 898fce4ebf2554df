/*
 * Holds the thumbnail and play-icon views, which FavoriteAdapter looks up once per inflated row
 * and reuses on every bind.
 */
package app.gallery2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public ImageView favoriteImage;
    public ImageView playIcon;

    public FavoriteViewHolder(View view) {
        super(view);
    }
}
