package app.video;

import android.widget.FrameLayout;

import ui.binding.GalleryLayoutBinding;

/**
 * The views of the Photos home screen (AllImageActivity): the banner container and the gallery
 * layout. The collage picker's folder-tap path (RecoverPhotoClickListener) also reads a host from
 * it: the screen and its context.
 */
public final class TrimVideoLaunch {
    public FrameLayout bannerContainer;
    public GalleryLayoutBinding galleryBinding;
    public Object activity;
    public Object context;
}
