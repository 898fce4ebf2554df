// Stand-in for an ads SDK internal under its renamed name: a native ad image (drawable, uri, scale, size).
package app.media;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class MediaDrawable {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public MediaDrawable(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
