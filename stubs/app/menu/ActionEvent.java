// Stand-in for appcompat's toolbar menu callback under a renamed name (used by app.ui.ViewDelegate, a
// library piece of the first commit).
package app.menu;

import android.view.MenuItem;

public interface ActionEvent {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuClosed(MenuBuilder menu);
}
