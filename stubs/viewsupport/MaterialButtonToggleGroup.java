// Stand-in for material's MaterialButtonToggleGroup internals under the used simple name: B its log
// tag, c(i) whether child i is visible.
package viewsupport;

import android.content.Context;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public static int B;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public boolean c(int index) {
        return getChildAt(index).getVisibility() != GONE;
    }
}
