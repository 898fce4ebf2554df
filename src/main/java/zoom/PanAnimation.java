/*
 * Moves an ImageViewTouchBase by a total offset (targetX, targetY) over 300 ms and reposts itself
 * to the view's handler until that time has passed. Each step applies only the difference from the
 * previous step, which lastX and lastY record. After the last step it pans by the view's centring
 * offset.
 */
package zoom;

import android.graphics.RectF;

import com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom.ImageViewTouchBase;

/**
 * The responsible {@link Runnable} for scroll animation.
 */
public final class PanAnimation implements Runnable
{
    public final ImageViewTouchBase view;
    public final long startTime;
    public final double targetX;
    public final double targetY;
    public double lastX;
    public double lastY;

    public PanAnimation( ImageViewTouchBase imageViewTouchBase, long startTime, double targetX, double targetY )
    {
        this.view = imageViewTouchBase;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0.0;
        this.lastY = 0.0;
    }

    @Override
    public final void run()
    {
        long currentTime = System.currentTimeMillis();
        double currentMS = Math.min( 300.0, currentTime - this.startTime );
        // Cubic ease-out from 0 to the target over 300 ms
        double t = currentMS / 300.0 - 1.0;
        // The easing runs from 0 to 1. At 150 ms t is -0.5, so progress is 1 - 0.125 = 0.875. At
        // 300 ms or later t is 0, so progress is exactly 1.
        double progress = t * t * t + 1.0;
        double xPan = this.targetX * progress;
        double yPan = progress * this.targetY;
        // panBy is relative, so only the change since the last step is applied. Together the steps
        // add up to exactly the target offset.
        this.view.panBy( xPan - this.lastX, yPan - this.lastY );
        this.lastX = xPan;
        this.lastY = yPan;
        if ( currentMS < 300.0 ) this.view.handler.post( this );
        else
        {
            RectF centerRect = this.view.getCenter( this.view.suppMatrix );
            // This final pan moves the view by the getCenter offset when either edge is nonzero.
            if ( centerRect.left != 0 || centerRect.top != 0 ) this.view.panBy( centerRect.left, centerRect.top );
        }
    }
}
