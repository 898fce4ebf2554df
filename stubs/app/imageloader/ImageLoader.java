// Stand-in for Universal-Image-Loader's ImageLoader (not served here), used by the collage picker's
// grid (app.gallery4.GalleryAdapter): displayImage loads the image into the view with Glide.
package app.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.imageview.ImageViewRef;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String uri, ImageViewRef target, DisplayOptions options) {
        ImageView view = target.getImageView();
        if (view != null) {
            Glide.with(view).load(uri.startsWith("file://") ? uri.substring("file://".length()) : uri).into(view);
        }
    }
}
