/*
 * Both matrices are edited the same way, so the screen image and the saved-collage image stay in
 * step. ACTION_DOWN snapshots both matrices and the finger position, and a second finger snapshots
 * them again with the pinch midpoint and spacing. Each ACTION_MOVE rebuilds both matrices from
 * those snapshots instead of adding to the last move, so small steps never pile up. Lifting any
 * finger ends the gesture. Call setMatrices first, so the edits land on the frame's own matrices
 * rather than on the handler's private ones.
 */
package com.calvonix.privatephoto.Collage;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Moves and zooms a collage frame's image with one or two fingers. It changes two matrices
 * together: matrix, the image on screen, and baseMatrix, the same image in the saved collage,
 * whose coordinates are baseScale times larger.
 */
public class MultiTouchHandler {
    /**
     * Gesture states: NONE ignores moves, DRAG translates from startPoint and ZOOM scales around
     * midPoint.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public Matrix baseMatrix = new Matrix();
    public Matrix savedBaseMatrix = new Matrix();
    public int mode;
    public PointF startPoint = new PointF();
    public PointF midPoint = new PointF();
    public float oldDist = 1f;
    public float oldRotation;
    public float rotation;
    public MotionEvent.PointerCoords[] pointerCoords;
    public boolean rotateEnabled;
    public boolean zoomEnabled = true;
    public boolean canTranslateX = true;
    public boolean canTranslateY = true;
    public float baseScale = 1f;
    public float boundLimit = -1f;
    public PointF savedTranslation = new PointF();
    public PointF translation = new PointF();
    public boolean enabled;

    public MultiTouchHandler() {
    }

    public MultiTouchHandler(int mode) {
        this.mode = mode;
    }

    /** Uses these matrices (the frame's screen and output image matrices) from now on. */
    public void setMatrices(Matrix imageMatrix, Matrix scaleMatrix) {
        // The matrices are shared, not copied, so every later touch changes the caller's objects
        // directly.
        matrix = imageMatrix;
        baseMatrix = scaleMatrix;
    }

    public void touch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // These snapshots are the fixed origin that every later move in this gesture is
                // measured from.
                savedMatrix.set(matrix);
                savedBaseMatrix.set(baseMatrix);
                startPoint.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pair of fingers closer than 10 px is not treated as a pinch. This keeps
                // oldDist from being tiny when it divides at the scale step. With oldDist 100, a
                // later spacing of 150 gives a scale of 1.5.
                oldDist = spacing(event);
                if (zoomEnabled && oldDist > 10f) {
                    savedMatrix.set(matrix);
                    savedBaseMatrix.set(baseMatrix);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // A locked axis contributes 0, so the image slides only along the axis that is
                    // still allowed.
                    float dx = canTranslateX ? event.getX() - startPoint.x : 0f;
                    float dy = canTranslateY ? event.getY() - startPoint.y : 0f;
                    matrix.set(savedMatrix);
                    matrix.postTranslate(dx, dy);
                    baseMatrix.set(savedBaseMatrix);
                    // Output coordinates are baseScale times larger. With baseScale 2, a 10 px
                    // drag moves the saved image 20 px.
                    baseMatrix.postTranslate(dx * baseScale, dy * baseScale);
                } else if (mode == ZOOM) {
                    float scale = spacing(event) / oldDist;
                    matrix.set(savedMatrix);
                    matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    baseMatrix.set(savedBaseMatrix);
                    // Only the pivot is converted to output coordinates; the scale ratio has no
                    // unit, so both matrices use it unchanged.
                    baseMatrix.postScale(scale, scale, midPoint.x * baseScale, midPoint.y * baseScale);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting one finger of a pinch also ends the gesture, so the finger left down
                // does not drag until a new ACTION_DOWN.
                mode = NONE;
                break;
        }
    }

    /**
     * Straight-line distance between pointers 0 and 1; the event must carry at least two pointers.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
