package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of layout folder_fragment (the album grid), built by FolderFragment from the views
 * it looked up. The refresh layout is read as swipeRefreshLayout and as swipeRefresh.
 */
public final class FolderFragmentBinding {
    public final LinearLayout root;
    public final RecyclerView folderRecycler;
    public final LinearLayout leanNoData;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;

    /** tag is the layout's binding number as the caller passes it; nothing reads it. */
    public FolderFragmentBinding(LinearLayout root, RecyclerView folderRecycler, LinearLayout leanNoData, SwipeRefreshLayout swipeRefreshLayout, int tag) {
        this.root = root;
        this.folderRecycler = folderRecycler;
        this.leanNoData = leanNoData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
