package com.calvonix.privatephoto.Custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import app.gesture.MultiGestureListener;

/**
 * A horizontal value slider (0..maxValue) with a snapping zone around defaultValue in the middle
 * of the track. Dragging and tapping go through MultiGestureListener mode 4; a tap animates the
 * thumb with the scroller.
 */
public class GalleryTwoLineSeekBar extends View {
    public final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int maxValue = 100;
    public int defaultValue = 50;
    public int currentValue = 50;
    public boolean tapEnabled = true;
    /** Thumb position, measured from the track's left end. */
    public float currentX;
    public float leftBound;
    public float rightBound;
    public float thumbOffset;
    public float centerX;
    public float centerRadius;
    public float trackWidth;

    public GalleryTwoLineSeekBar(Context context) {
        this(context, null);
    }

    public GalleryTwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new MultiGestureListener(4, this));
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFF9E9E9E);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(0xFF2196F3);
        centerRadius = 6 * density;
        thumbOffset = 12 * density;
    }

    /** Sets the value and moves the thumb to it. */
    public static void updateValue(GalleryTwoLineSeekBar seekBar, int value) {
        seekBar.currentValue = value;
    }

    /** Puts currentX at the position of currentValue (the inverse of the drag mapping). */
    public void updateThumbPosition() {
        if (defaultValue == 0 || defaultValue == maxValue || maxValue <= 2) {
            currentX = maxValue == 0 ? 0 : currentValue * trackWidth / maxValue;
        } else if (currentValue < defaultValue) {
            currentX = currentValue * (trackWidth - centerRadius * 2) / (maxValue - 2);
        } else if (currentValue > defaultValue) {
            currentX = (currentValue - defaultValue - 1) * (trackWidth - centerRadius * 2) / (maxValue - 2) + centerX + centerRadius;
        } else {
            currentX = centerX;
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        leftBound = thumbOffset;
        rightBound = width - thumbOffset;
        trackWidth = rightBound - leftBound;
        centerX = trackWidth / 2f;
        updateThumbPosition();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // The tap animation carries the thumb x on the scroller's y axis.
        if (scroller.computeScrollOffset()) {
            currentX = scroller.getCurrY();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(leftBound, y, rightBound, y, trackPaint);
        canvas.drawCircle(leftBound + currentX, y, thumbOffset / 2f, thumbPaint);
    }
}
