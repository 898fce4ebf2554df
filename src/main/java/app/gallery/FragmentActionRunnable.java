/*
 * Runs one of several MediaListFragment actions picked by kind. Kinds 0 and 3 refresh or create
 * the list adapter, kind 1 reloads all media, kind 4 reports a finished refresh, and kind 2 and
 * all other kinds turn off the fast scroller's scroll hiding.
 */
package app.gallery;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;

public final class FragmentActionRunnable implements Runnable {
    public final int kind;
    public final MediaListFragment fragment;

    public FragmentActionRunnable(MediaListFragment mediaListFragment, int i) {
        this.kind = i;
        this.fragment = mediaListFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaListFragment photoListFragment = this.fragment;
                androidx.recyclerview.widget.RecyclerView.Adapter initialQuery = photoListFragment.mediaAdapter;
                // An existing adapter only needs notifyDataSetChanged. When none exists yet,
                // setupRecycler builds the list, so a refresh that arrives before setup does not
                // dereference a null adapter.
                if (initialQuery != null) {
                    initialQuery.notifyDataSetChanged();
                } else {
                    photoListFragment.setupRecycler();
                }
                return;
            case 1:
                this.fragment.loadAllMedia();
                return;
            case 2:
                MediaListFragment listMediaFragment = this.fragment;
                listMediaFragment.getClass();
                // Any exception here, such as a null binding or a recycler view of another class,
                // is printed and ignored, so this action may do nothing.
                try {
                    ((FastScrollRecyclerList) listMediaFragment.binding.recyclerView).setScrollHide((boolean) false);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 3:
                MediaListFragment photoListFragment2 = this.fragment;
                androidx.recyclerview.widget.RecyclerView.Adapter initialQuery2 = photoListFragment2.mediaAdapter;
                if (initialQuery2 != null) {
                    initialQuery2.notifyDataSetChanged();
                } else {
                    photoListFragment2.setupRecycler();
                }
                return;
            case 4:
                this.fragment.onRefreshDone();
                return;
            default:
                MediaListFragment listMediaFragment2 = this.fragment;
                listMediaFragment2.getClass();
                try {
                    ((FastScrollRecyclerList) listMediaFragment2.binding.recyclerView).setScrollHide((boolean) false);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }
}
