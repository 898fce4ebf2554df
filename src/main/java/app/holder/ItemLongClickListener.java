package app.holder;

import android.view.View;

import com.calvonix.privatephoto.PrivateFav.VaultActivity;

import app.dispatch2.FavoriteAdapter;
import model.MediaItem;

/**
 * Long-press on a vault grid item (kind 1): every item enters selection mode and only the pressed
 * one is selected, as on the other grids.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FavoriteAdapter adapter;
    public final int position;
    public final int kind;

    public ItemLongClickListener(FavoriteAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        VaultActivity activity = (VaultActivity) adapter.imageLoader.target;
        Object pressed = activity.mediaList.get(position);
        if (!(pressed instanceof MediaItem)) {
            return false;
        }
        for (Object item : activity.mediaList) {
            if (item instanceof MediaItem) {
                ((MediaItem) item).selectionMode = true;
            }
        }
        ((MediaItem) pressed).selected = true;
        adapter.notifyDataSetChanged();
        VaultActivity.updateViewState(activity);
        return true;
    }
}
