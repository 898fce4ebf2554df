package app.holder;

import android.view.View;

import ads.AdManager;
import app.common.ResultPair;
import app.gallery2.FavoriteAdapter;
import app.gallery2.MultiTypeHandler;
import app.ui.actions.MultiTypeAdapter;

/**
 * A tap on a list row, by the adapter that bound it. Kind 1: a recycle-bin grid item (FavoriteAdapter):
 * after the interstitial, MultiTypeHandler(0) opens the item at this position in
 * RecycleImageShowActivity. Kind 2: an image of the collage picker's grid (MultiTypeAdapter), handed
 * to the grid's item handler (held in the adapter's icons slot).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public IndexedClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
                AdManager.showInterstitial(favoriteAdapter.activity, new MultiTypeHandler(0, new ResultPair(position, favoriteAdapter.host)));
                return;
            }
            default:
                ((ItemClickListener) ((MultiTypeAdapter) adapter).icons).onItemClick(position);
        }
    }
}
