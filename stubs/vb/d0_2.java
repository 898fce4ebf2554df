// Stand-in for material ViewUtils.OnApplyWindowInsetsListener: insets with the view initial padding.
package vb;

import android.view.View;

public interface d0_2 {
    a1.h2_2 p(View view, a1.h2_2 insets, e0_2 initialPadding);
}
