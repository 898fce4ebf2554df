// Stand-in for material's ShapePath.ArcShadowOperation: the shadow record of an arc step. No shadow
// is drawn from it here; it only keeps the arc.
package app.path;

public final class ArcSegment {
    public final ArcOperation operation;

    public ArcSegment(ArcOperation operation) {
        this.operation = operation;
    }
}
