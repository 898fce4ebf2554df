package app.menu;

import android.view.MenuItem;

/** Handles a tap on an item of the grids' select-option popup menu. */
public interface MenuItemClickHandler {

    void onMenuItemClick(MenuItem item);
}
