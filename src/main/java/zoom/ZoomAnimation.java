/*
 * Eases an ImageViewTouchBase from startScale to startScale + deltaScale about a fixed focal point
 * over durationMs, reposting itself to the view's handler until the time is used up. Each frame
 * sets an absolute scale through zoomTo. When the animation ends, the view is told the final scale
 * and finishZoom is called.
 */
package zoom;

import com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom.ImageViewTouchBase;

/**
 * The responsible {@link Runnable} for zoom animation.
 */
public final class ZoomAnimation implements Runnable
{
    public final ImageViewTouchBase view;
    public final float durationMs;
    public final long startTime;
    public final float deltaScale;
    public final float startScale;
    public final float focalX;
    public final float focalY;

    public ZoomAnimation( ImageViewTouchBase imageViewTouchBase, float durationMs, long startTime, float deltaScale, float startScale, float centerX, float centerY )
    {
        this.view = imageViewTouchBase;
        this.durationMs = durationMs;
        this.startTime = startTime;
        this.deltaScale = deltaScale;
        this.startScale = startScale;
        this.focalX = centerX;
        this.focalY = centerY;
    }

    @Override
    public final void run()
    {
        float currentMs = Math.min( this.durationMs, System.currentTimeMillis() - this.startTime );
        // Cubic ease-in-out from 0 to deltaScale over the duration
        double progress = currentMs / ( this.durationMs / 2.0 );
        double eased;
        if ( progress < 1.0 )
        {
            eased = this.deltaScale / 2.0 * progress * progress * progress;
        }
        else
        {
            double shifted = progress - 2.0;
            eased = ( shifted * shifted * shifted + 2.0 ) * ( this.deltaScale / 2.0 );
        }
        float newScale = (float) eased;
        // The scale is absolute rather than incremental, so a late frame does not add up error.
        // The clamp on currentMs guarantees that the last frame lands on startScale + deltaScale.
        this.view.zoomTo( this.startScale + newScale, this.focalX, this.focalY );
        if ( currentMs < this.durationMs ) this.view.handler.post( this );
        else
        {
            // The completion callback receives the scale the view actually reports, which is read
            // before finishZoom runs.
            this.view.onZoomAnimationCompleted( this.view.getScale() );
            this.view.finishZoom();
        }
    }
}
