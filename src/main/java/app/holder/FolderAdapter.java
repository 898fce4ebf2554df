package app.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import app.gallery.AlbumMenuListener;
import app.gallery.FolderFragment;
import app.ui.actions.ActionClickListener;
import app.ui.actions.AdapterLink;
import model.DateHeader;
import model.FavoriteItem;
import model.MediaItem;

/**
 * Kind 0, the album grid: one cell per DateHeader album in folders with its cover (the first
 * item), name and item count. The cell's menu button opens the album popup (pin, slideshow,
 * exclude) handled by AlbumMenuListener; taps on a cell are handled by the grid's
 * app.touch.TouchListener. listener is the album grid's app.gallery.actions.Dispatcher, whose
 * target is the FolderFragment.
 * Kind 1, the favourites grid: one thumbnail per FavoriteItem in folders; a tap goes to
 * ActionClickListener (kind 4), which opens the item through host.
 */
public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public FragmentActivity activity;
    public Object listener;
    public ArrayList folders;
    public Object host;

    public FolderAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (kind == 1) {
            return new FavoriteHolder(inflater.inflate(R.layout.item_favorite_image, parent, false));
        }
        return new AlbumHolder(inflater.inflate(R.layout.album_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (kind == 1) {
            FavoriteHolder favoriteHolder = (FavoriteHolder) viewHolder;
            Glide.with(activity).load(((FavoriteItem) folders.get(position)).path).centerCrop().into(favoriteHolder.image);
            favoriteHolder.itemView.setOnClickListener(new ActionClickListener(new AdapterLink(this), position, 4));
            return;
        }
        AlbumHolder holder = (AlbumHolder) viewHolder;
        DateHeader album = (DateHeader) folders.get(position);
        holder.name.setText(album.title);
        holder.count.setText(String.valueOf(album.items.size()));
        if (!album.items.isEmpty()) {
            Glide.with(activity).load(((MediaItem) album.items.get(0)).path).centerCrop().into(holder.cover);
        }
        holder.menu.setOnClickListener(v -> showAlbumMenu(v, holder.getAdapterPosition()));
    }

    private void showAlbumMenu(View anchor, int position) {
        FolderFragment fragment = (FolderFragment) ((app.gallery.actions.Dispatcher) listener).target;
        AlbumMenuListener menuListener = new AlbumMenuListener(position, fragment);
        PopupMenu popup = new PopupMenu(activity, anchor);
        popup.getMenuInflater().inflate(R.menu.album_option_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            menuListener.onMenuItemClick(item);
            return true;
        });
        popup.show();
    }

    public static final class FavoriteHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        FavoriteHolder(View view) {
            super(view);
            image = view.findViewById(R.id.favoriteImageView);
        }
    }

    public static final class AlbumHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;
        final ImageView menu;

        AlbumHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.albumCover);
            name = view.findViewById(R.id.albumName);
            count = view.findViewById(R.id.albumCount);
            menu = view.findViewById(R.id.albumMenu);
        }
    }
}
