/*
 * Supplies grid span sizes for several gallery screens, with kind choosing which screen's adapter
 * is asked for the view type at each position. Kinds 1, 3 and 5 reach the fragment through the
 * target of a dispatcher object, while the other kinds hold the fragment or activity directly.
 * target must have the class its kind expects, or getSpanSize throws ClassCastException.
 */
package app.gallery;

import com.calvonix.privatephoto.Activities.Folder_Image_activity;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;

import androidx.recyclerview.widget.GridLayoutManager;
import app.dispatch.Dispatcher;
import app.webkit.compat.DispatchAdapter;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object target;

    public GridSpanLookup(int i, Object container) {
        super();
        this.kind = i;
        this.target = container;
    }

    // items of view type 1 take the whole row, all others a single cell
    @Override
    public final int getSpanSize(int pos) {
        switch (this.kind) {
            case 0:
                PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) this.target;
                // Photo grids use the fragment's live column count, so a type 1 item spans 4 cells
                // when columnCount is 4.
                return photoGalleryFragment.adapter.getItemViewType(pos) == 1 ? photoGalleryFragment.columnCount : 1;
            case 1:
                DispatchAdapter dispatchAdapter = (DispatchAdapter) this.target;
                return ((PhotoGalleryFragment) dispatchAdapter.target).adapter.getItemViewType(pos) == 1 ? ((PhotoGalleryFragment) dispatchAdapter.target).columnCount : 1;
            case 2:
                // MediaGalleryFragment, VaultActivity and Folder_Image_activity grids give type 1
                // items a fixed span of 3, whatever the layout manager's span count.
                return ((MediaGalleryFragment) this.target).adapter.getItemViewType(pos) == 1 ? 3 : 1;
            case 3:
                Dispatcher dispatcher = (Dispatcher) this.target;
                return ((MediaGalleryFragment) dispatcher.target).adapter.getItemViewType(pos) == 1 ? 3 : 1;
            case 4:
                MediaListFragment photoListFragment = (MediaListFragment) this.target;
                return photoListFragment.mediaAdapter.getItemViewType(pos) == 1 ? photoListFragment.spanCount : 1;
            case 5:
                app.gallery.actions.Dispatcher callbackHolder = (app.gallery.actions.Dispatcher) this.target;
                return ((MediaListFragment) callbackHolder.target).mediaAdapter.getItemViewType(pos) == 1 ? ((MediaListFragment) callbackHolder.target).spanCount : 1;
            case 6:
                VaultActivity vaultActivity = (VaultActivity) this.target;
                return vaultActivity.galleryAdapter.getItemViewType(pos) == 1 ? 3 : 1;
            default:
                Folder_Image_activity folder_Image_activity = (Folder_Image_activity) this.target;
                return folder_Image_activity.adapter.getItemViewType(pos) == 1 ? 3 : 1;
        }
    }
}
