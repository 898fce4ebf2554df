package screens;

import android.widget.LinearLayout;

import ui.binding.GalleryLayoutBinding;

/**
 * Binding of activity_home_folders (the Albums tab): the root and the included home layout.
 */
public final class HomeFoldersBinding {
    public final LinearLayout root;
    public final GalleryLayoutBinding homeAlbumInclude;

    public HomeFoldersBinding(LinearLayout root, GalleryLayoutBinding homeAlbumInclude) {
        this.root = root;
        this.homeAlbumInclude = homeAlbumInclude;
    }
}
