/*
 * Holds the pointer arrays, gesture flags and transform values of one touch event, and copyFrom
 * overwrites a snapshot in place so existing instances can be reused.
 */
package app.media4;

/**
 * Snapshot of up to 20 pointers together with the current gesture state.
 */
public final class TouchSnapshot {
    /**
     * Marks how many leading array slots hold valid data; copyFrom needs it between 0 and 20.
     */
    public int pointerCount; // Current number of pointers
    public final float[] xCoords = new float[20]; // X-coordinates of up to 20 pointers
    public final float[] yCoords = new float[20]; // Y-coordinates
    public final float[] pressures = new float[20];
    public final int[] pointerIds = new int[20];
    public long eventTime;
    public boolean isDragging;
    public boolean isScaling;
    public boolean isMoving;
    public boolean isRotating;
    public boolean isPinching;
    public float rotation;
    public float scale;
    public float translateX;
    public float translateY;
    public float pivotX;
    public float pivotY;
    public float elevation;

    public final void copyFrom(TouchSnapshot other) {
        // Copy values from another TouchSnapshot
        pointerCount = other.pointerCount;
        // Only the first pointerCount slots are copied, so copying a 2-pointer snapshot into one
        // holding 5 leaves slots 2 to 4 unchanged; a count above 20 throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pointerCount; i++) {
            xCoords[i] = other.xCoords[i];
            yCoords[i] = other.yCoords[i];
            pressures[i] = other.pressures[i];
            pointerIds[i] = other.pointerIds[i];
        }
        // Transform values and flags are copied whatever the pointer count, even zero.
        rotation = other.rotation;
        scale = other.scale;
        translateX = other.translateX;
        translateY = other.translateY;
        pivotX = other.pivotX;
        pivotY = other.pivotY;
        elevation = other.elevation;
        isDragging = other.isDragging;
        isScaling = other.isScaling;
        isMoving = other.isMoving;
        isRotating = other.isRotating;
        isPinching = other.isPinching;
        eventTime = other.eventTime;
    }

}
