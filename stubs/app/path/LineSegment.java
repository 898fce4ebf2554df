// Stand-in for material's ShapePath.LineShadowOperation: the shadow record of a line step, which
// also gives the line's direction.
package app.path;

public final class LineSegment {
    public final LineOperation operation;
    public final float startX;
    public final float startY;

    public LineSegment(LineOperation operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's direction in degrees, 0 pointing along +x. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
