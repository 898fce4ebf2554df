// Stand-in for material's ShapePath.PathLineOperation: a straight line to (x, y).
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
