// Stand-in for uCrop's GestureCropImageView (uCrop is not served): the crop view driven by touch.
// Drag moves the picture and double tap zooms in (app.gesture.MultiGestureListener mode 0), pinch
// zooms around the fingers' midpoint (b0, c0; app.gesture.CropScaleListener); on release the
// picture is brought back over the frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.gesture.CropScaleListener;
import app.gesture.MultiGestureListener;

public class GestureCropImageView extends CropImageView {
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /** The running double-tap zoom animation. */
    public Runnable P;
    /** Midpoint of the pinching fingers. */
    public float b0;
    public float c0;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new CropScaleListener(this));
        gestureDetector = new GestureDetector(context, new MultiGestureListener(0, this));
    }

    /** A double tap zooms by one of five steps between the minimum and maximum scale. */
    public float getDoubleTapTargetScale() {
        return getCurrentScale() * (float) Math.pow(getMaxScale() / getMinScale(), 1.0f / 5);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && P != null) {
            removeCallbacks(P);
            P = null;
        }
        if (event.getPointerCount() > 1) {
            b0 = (event.getX(0) + event.getX(1)) / 2f;
            c0 = (event.getY(0) + event.getY(1)) / 2f;
        }
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            setImageToWrapCropBounds();
        }
        return true;
    }
}
