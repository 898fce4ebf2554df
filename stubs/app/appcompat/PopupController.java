// Stand-in for appcompat's ToolbarActionBar internals: its window; closing the menu does nothing.
package app.appcompat;

import android.view.Window;

import app.menu.MenuBuilder;

public final class PopupController {
    public Window window;

    public void closeActionMenu(MenuBuilder menu) {
    }
}
