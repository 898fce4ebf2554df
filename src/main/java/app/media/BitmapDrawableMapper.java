/*
 * Maps a Bitmap to a MediaDrawable. Each apply call wraps the bitmap in a BitmapDrawable tied to
 * the system Resources, parses the stored url into a Uri, and passes it on with the stored sigma,
 * width and height.
 */
package app.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements ValueMapper {
    public final String url;
    public final double sigma;
    public final int width;
    public final int height;

    public BitmapDrawableMapper(String url, double sigma, int width, int height) {
        this.url = url;
        this.sigma = sigma;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Bitmap; anything else fails this cast.
        Bitmap bitmap = (Bitmap) obj;
        Resources system = Resources.getSystem();
        BitmapDrawable drawable = new BitmapDrawable(system, bitmap);
        Uri uri = Uri.parse(url);
        int width = this.width;
        int height = this.height;
        double sigma = this.sigma;
        return new MediaDrawable(drawable, uri, sigma, width, height);
    }
}
