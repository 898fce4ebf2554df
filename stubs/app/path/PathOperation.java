// Stand-in for material's ShapePath.PathOperation (bundled under a renamed package): one step that
// PathBuilder replays onto a Path.
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {
    protected final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
}
