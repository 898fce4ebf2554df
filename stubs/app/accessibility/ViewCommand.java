// Stand-in for androidx.core's AccessibilityViewCommand as ViewPager2 uses it.
package app.accessibility;

import android.view.View;

public interface ViewCommand {
    boolean goToPreviousPage(View view);
}
