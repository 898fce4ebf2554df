/*
 * Every touch goes to the scale detector first, and reaches the gesture detector only while no
 * pinch is running, so a pinch is never also read as a scroll or a tap. When the finger lifts, a
 * zoom left below getMinScale() is animated back to the minimum over 200 ms, around the view's
 * centre.
 */
package com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.gesture.MultiGestureListener;
import zoom.ZoomScaleListener;

/**
 * ImageViewTouchBase driven by touch: pinch zooms (ZoomScaleListener), drag and fling pan and a
 * double tap steps the zoom (MultiGestureListener mode 3).
 */
public class ImageViewTouch extends ImageViewTouchBase {
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public boolean scrollEnabled = true;
    public boolean scaleEnabled = true;
    public boolean doubleTapEnabled = true;
    public boolean userInteracted;
    public boolean userScaled;
    public int doubleTapDirection = 1;
    public int scaleState;
    public float scaleStep = 1f;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        gestureDetector = new GestureDetector(context, new MultiGestureListener(3, this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector must see every event, including those in the middle of a pinch, to
        // track the spacing between the fingers.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getScale() < getMinScale()) {
            zoomTo(getMinScale(), getWidth() / 2f, getHeight() / 2f, 200f);
        }
        // Always returning true keeps the whole gesture coming to this view, including the MOVE
        // and UP events.
        return true;
    }
}
