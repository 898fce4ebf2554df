package com.calvonix.privatephoto.RecycleData;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import app.gallery.actions.ActionHandler;
import app.gallery2.FavoriteAdapter;
import app.storage.FavoritesDatabase;
import app.ui.callbacks.ClickActionListener;
import model.MediaItem;

/**
 * The recycle bin (Tools, "Recycle bin"): a 3-column grid of the items in the recycle table, each
 * row's recycled file with its original path. A tap opens RecycleImageShowActivity at that item.
 */
public class RecycleBinActivity extends BaseActivity {

    /** The items on screen; RecycleImageShowActivity pages over the same items. */
    public static ArrayList recycledList = new ArrayList();

    public RecyclerView recyclerView;
    public TextView emptyView;
    public FavoriteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_bin);
        recyclerView = findViewById(R.id.recycleBinRecycler);
        emptyView = findViewById(R.id.recycleBinEmpty);
        findViewById(R.id.recycleBinBack).setOnClickListener(new ClickActionListener(5, this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FavoriteAdapter();
        adapter.activity = this;
        adapter.host = new ActionHandler(0, this);
    }

    /** The list is read again on every return, so recovered and deleted items are gone. */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList items = new FavoritesDatabase(this).getRecycleItems();
        // The grid (FavoriteAdapter) loads each cell's picture from, and tells videos by, the
        // item's name: the recycled file's path.
        for (Object item : items) {
            MediaItem mediaItem = (MediaItem) item;
            mediaItem.name = mediaItem.path;
        }
        recycledList = items;
        FavoriteAdapter.items = recycledList;
        recyclerView.setAdapter(adapter);
        emptyView.setVisibility(recycledList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
