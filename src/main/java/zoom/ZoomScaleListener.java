/*
 * Turns pinch gestures into zoomTo calls on an ImageViewTouch, provided its scaleEnabled flag is
 * set. The first onScale call only marks the gesture as started. Later calls whose span changed
 * zoom about the gesture focus point, flag the view as user-scaled and redraw it.
 */
package zoom;

import android.view.ScaleGestureDetector;

import com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom.ImageViewTouch;

/**
 * The listener for the scale gestures.
 */
public final class ZoomScaleListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
    public final ImageViewTouch imageView;
    public boolean gestureStarted = false;

    public ZoomScaleListener( ImageViewTouch imageView )
    {
        this.imageView = imageView;
    }

    @Override
    public final boolean onScale( final ScaleGestureDetector detector )
    {
        float span = detector.getCurrentSpan() - detector.getPreviousSpan();
        float targetScale = this.imageView.getScale() * detector.getScaleFactor();
        if ( this.imageView.scaleEnabled )
        {
            // A call with an unchanged span does nothing, which avoids zooming when the fingers
            // have not moved apart or together.
            if ( this.gestureStarted && span != 0 )
            {
                this.imageView.userScaled = true;
                // The upper bound is maxScale, while the lower bound lets the scale go 0.1 below
                // minScale. With minScale 1 and a target of 0.8, the result is 0.9.
                this.imageView.zoomTo(
                        Math.min( this.imageView.getMaxScale(), Math.max( targetScale, this.imageView.getMinScale() - 0.1f ) ),
                        detector.getFocusX(),
                        detector.getFocusY() );
                this.imageView.scaleState = 1;
                this.imageView.invalidate();
            }
            else if ( !this.gestureStarted ) this.gestureStarted = true;
        }
        // The method returns true even when nothing happened, so the detector treats the event as
        // consumed.
        return true;
    }
}
