// Stand-in for material's ExtendedFloatingActionButton.Size under the used name.
package app.widget;

import android.view.ViewGroup;

public interface FabSize {
    ViewGroup.LayoutParams getLayoutParams();

    int getWidth();

    int getHeight();

    int getCollapsedPaddingStart();

    int getCollapsedPaddingEnd();
}
