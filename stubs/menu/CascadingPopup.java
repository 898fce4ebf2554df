// Stand-in for appcompat's CascadingMenuPopup (restricted, renamed here): the tree observer its anchor
// registered a layout listener with, and that listener.
package menu;

import android.view.ViewTreeObserver;

public class CascadingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
