// Stand-in for material's ViewUtils.OnApplyWindowInsetsListener under the used name.
package app.widget;

import android.view.View;
import app.viewsupport.InsetsSnapshot;

public interface InsetsListener {
    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets, PaddingState padding);
}
