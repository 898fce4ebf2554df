/*
 * Holds one gesture's touch state in public fields, and has no behavior of its own.
 */
package app.gallery.gl;

import app.dispatch.Dispatcher;

public final class TouchTracker {
    private static final int INVALID_POINTER_INDEX = -1;
    public boolean isDragging;
    public float startX;
    public float startY;
    public float lastX;
    public float lastY;
    public int pointerId;

    public float scale;
    public int pointerCount;
    public Dispatcher listener;
}
