// Stand-in for appcompat's ActionMenuView internals (its package-private listeners) under the used
// simple name.
package app.widget;

import app.menu.MenuCallback;
import app.toolbar.MenuItemClickHandler;

public class ActionMenuView {
    public MenuItemClickHandler mOnMenuItemClickListener;
    public MenuCallback mMenuBuilderCallback;
}
