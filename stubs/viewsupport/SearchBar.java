// Stand-in for material's SearchBar internals (its private accessibility manager B0 and
// touch-exploration listener C0, under their obfuscated names) under the used simple name, for a
// bundled attach listener no job runs.
package viewsupport;

import android.view.accessibility.AccessibilityManager;

import touchexplore.TouchExplorationCallback;

public class SearchBar {
    public AccessibilityManager B0;
    public TouchExplorationCallback C0;
}
