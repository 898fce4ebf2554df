package com.calvonix.privatephoto.PrivateFav;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import ads.AdManager;
import app.analytics.task.DispatchHolder;
import app.gallery.actions.ActionHandler;
import app.holder.FolderAdapter;
import app.storage.FavoritesDatabase;
import app.ui.callbacks.ClickActionListener;

/**
 * The favourites grid (Tools): the rows of the favorites table of galleryFavorites.db, reread
 * on every resume so an item unmarked in FavoriteImgActivity leaves the grid. A tap goes through
 * ActionClickListener's favourite branch to IndexedAction(15), which opens FavoriteImgActivity.
 */
public class FavoriteActivity extends BaseActivity {
    /** Kind of ActionHandler whose case finishes this screen after the interstitial. */
    private static final int FINISH_KIND = 23;
    /** Kind of FolderAdapter that shows favourites. */
    private static final int FAVORITES_KIND = 1;

    /** model.FavoriteItem rows, as FavoritesDatabase.getFavorites returns them. */
    public ArrayList favoriteList = new ArrayList();
    public FavoritesDatabase favoritesDb;
    public FolderAdapter adapter;
    private View emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        findViewById(R.id.backButton).setOnClickListener(new ClickActionListener(3, this));
        emptyText = findViewById(R.id.emptyText);
        favoritesDb = new FavoritesDatabase(this);

        adapter = new FolderAdapter(FAVORITES_KIND);
        adapter.activity = this;
        adapter.folders = favoriteList;
        // The cells' clicks reach this screen through the holder's target.
        adapter.host = new DispatchHolder(15, this);
        RecyclerView recyclerView = findViewById(R.id.favoriteRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        favoriteList.clear();
        favoriteList.addAll(favoritesDb.getFavorites());
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(favoriteList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(this, new ActionHandler(FINISH_KIND, this));
    }
}
