/*
 * Inflates fragment_media and finds its three main views: the root, the swipe-refresh container
 * and the list. Each view is then copied into several same-typed fields, so every alias of one
 * view refers to the same object. The private constructor means inflate is the only way to build a
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.R;

/**
 * View binding of layout fragment_media, the media grid page. The grids and their helpers read
 * the same views under several names, so each view is held in every field they use.
 */
public final class FragmentMediaBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final FastScrollRecyclerList recyclerView;
    public final FastScrollRecyclerList recyclerList;
    public final FastScrollRecyclerList mediaList;
    public final FastScrollRecyclerList recycler;
    public final LinearLayout emptyView;
    public final LinearLayout emptyLayout;

    /**
     * Each alias is copied from the first lookup rather than looked up again, so if an id is
     * missing from the layout, every alias of that view is null together.
     */
    private FragmentMediaBinding(RelativeLayout root) {
        this.root = root;
        this.rootLayout = root;
        this.rootView = root;
        // findViewById searches only inside this root, so these views must be descendants of the
        // inflated layout.
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.swipeRefreshLayout = this.swipeRefresh;
        this.refreshLayout = this.swipeRefresh;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.recyclerList = this.recyclerView;
        this.mediaList = this.recyclerView;
        this.recycler = this.recyclerView;
        this.emptyView = root.findViewById(R.id.emptyView);
        this.emptyLayout = this.emptyView;
    }

    public static FragmentMediaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller still has to
        // add root to a container. The cast throws ClassCastException if the layout's top element
        // is not a RelativeLayout.
        return new FragmentMediaBinding((RelativeLayout) inflater.inflate(R.layout.fragment_media, parent, false));
    }
}
