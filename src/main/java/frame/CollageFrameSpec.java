package frame;

import android.graphics.RectF;

/**
 * One frame of a collage template: its rectangle as fractions (0..1) of the collage's width and
 * height, its number in the template, and the path of the image put in it.
 */
public class CollageFrameSpec {
    public final int index;
    public final RectF bound;
    /** Left and top of the frame (fractions), as the drag label of a frame shows them. */
    public final float x;
    public final float y;
    public String path;

    public CollageFrameSpec(int index, float left, float top, float right, float bottom) {
        this.index = index;
        this.bound = new RectF(left, top, right, bottom);
        this.x = left;
        this.y = top;
    }
}
