/*
 * Base for drawable path nodes, each with its own matrix; subclasses draw given a parent matrix, a
 * renderer, flags and a canvas.
 */
package app.path;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.render.PathRenderer;

public abstract class PathNode {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();
    public abstract void draw(Matrix parentMatrix, PathRenderer pathway, int flags, Canvas canvas);
}
