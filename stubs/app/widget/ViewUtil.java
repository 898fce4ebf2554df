// Stand-in for material's ViewUtils under the used name.
package app.widget;

import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
