package app.collage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A picture cell of the collage picker's album grid (layout piclist_row_list_album). */
public final class AlbumImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public AlbumImageHolder(View itemView) {
        super(itemView);
    }
}
