// Stand-in for appcompat's StandardMenuPopup (restricted, renamed here): the tree observer its anchor
// registered a layout listener with, and that listener.
package menu;

import android.view.ViewTreeObserver;

public class StandardPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
