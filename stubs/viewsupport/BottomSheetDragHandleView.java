// Stand-in for material's BottomSheetDragHandleView internals under the used simple name, for a
// bundled accessibility delegate no job runs: D its default style, c() its private
// expand-or-collapse, which here has no sheet to move.
package viewsupport;

import android.content.Context;
import android.view.View;

public class BottomSheetDragHandleView extends View {
    public static int D;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public boolean c() {
        return false;
    }
}
