/*
 * Returns true from onDown, single tap and double tap. A GestureDetector reports later tap events
 * only when onDown returns true.
 */
package app.gallery.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class VideoTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDoubleTap(final MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        return true;
    }
}
