// Stand-in for material's package-private EndCompoundLayout (renamed): the end-icon row of a text
// field, with the accessibility manager and touch-exploration callback its end icon uses.
package textinput;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import touchexplore.TouchExplorationCallback;

public class EndIconLayout extends LinearLayout {
    public AccessibilityManager accessibilityManager;
    public TouchExplorationCallback touchCallback;

    public EndIconLayout(Context context) {
        super(context);
    }
}
