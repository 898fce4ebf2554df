// Stand-in for LottieProperty (bundled copy, renamed): the keys that value callbacks are set for.
package drawing;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public final class PropertyKeys {
    public static final PointF point = new PointF();
    public static final ColorFilter colorFilter = new ColorFilter();

    private PropertyKeys() {
    }
}
