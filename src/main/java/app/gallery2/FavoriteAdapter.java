/*
 * Binds a static list of media items into thumbnail rows. onCreateViewHolder inflates each row
 * once and caches its two image views in a FavoriteViewHolder. onBindViewHolder then loads the
 * item's name through Glide, shows or hides the play icon by file extension, and attaches a click
 * listener. Every adapter instance reads the same items list, so it must be set before the
 * RecyclerView asks for a count.
 */
package app.gallery2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.actions.ActionHandler;
import app.holder.IndexedClickListener;
import model.MediaItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.RecycleData.RecycleBinActivity;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * Static, so every adapter shares one list; getItemCount throws NullPointerException while it
     * is null.
     */
    public static ArrayList items;
    public RecycleBinActivity activity;
    public ActionHandler host;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
        MediaItem mediaItem = (MediaItem) items.get(i);
        // The item's name is the Glide load source, and centerCrop scales the image to fill the
        // view, cropping any overflow.
        RequestBuilder request = Glide.with(this.activity).load(mediaItem.name).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
        request.into(favoriteViewHolder.favoriteImage);
        List list = items;
        if (list != null && !list.isEmpty() && i >= 0 && i < items.size()) {
            String str = mediaItem.name;
            // Extension matching is case-sensitive: "clip.mp4" shows the icon, but "clip.MP4"
            // hides it. Both branches set visibility because holders are recycled and would
            // otherwise keep the previous row's state.
            if (!str.endsWith(".mp4") && !str.endsWith(".wmv") && !str.endsWith(".avi") && !str.endsWith(".mkv") && !str.endsWith(".mov") && !str.endsWith(".3gp") && !str.endsWith(".webm")) {
                // A hidden icon takes no space in the row.
                favoriteViewHolder.playIcon.setVisibility(View.GONE);
            } else {
                favoriteViewHolder.playIcon.setVisibility(View.VISIBLE);
            }
        }
        IndexedClickListener itemClickListener = new IndexedClickListener(this, i, 1);
        favoriteViewHolder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // row itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_favorite_image, viewGroup, false);
        FavoriteViewHolder favoriteViewHolder = new FavoriteViewHolder(inflate);
        favoriteViewHolder.favoriteImage = (ImageView) inflate.findViewById(R.id.favoriteImageView);
        favoriteViewHolder.playIcon = (ImageView) inflate.findViewById(R.id.playicon);
        TextView textView = (TextView) inflate.findViewById(R.id.text_duration);
        return favoriteViewHolder;
    }
}
