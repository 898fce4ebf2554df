/*
 * Packages one call to ImageViewTouchBase.setImageDrawable as a Runnable, so the drawable,
 * supplementary matrix and pan values can be applied later, for example from a handler post.
 */
package zoom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom.ImageViewTouchBase;

/**
 * This is a runnable for setting the image Drawable on the view.
 */
public final class DrawableSetRunnable implements Runnable
{
    public final ImageViewTouchBase view;
    public final Drawable drawable;
    public final Matrix suppMatrix;
    public final float panX;
    public final float panY;

    public DrawableSetRunnable( ImageViewTouchBase imageViewTouchBase, Drawable drawable, Matrix suppMatrix, float panX, float panY )
    {
        this.view = imageViewTouchBase;
        this.drawable = drawable;
        this.suppMatrix = suppMatrix;
        this.panX = panX;
        this.panY = panY;
    }

    @Override
    public final void run()
    {
        // The final fields pass through unchanged, so every run repeats exactly the same call with
        // the values captured at construction.
        this.view.setImageDrawable( this.drawable,
                this.suppMatrix,
                this.panX, this.panY );
    }
}
