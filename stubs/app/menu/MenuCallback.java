// Stand-in for appcompat's MenuBuilder.Callback under the used name.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuOpened(MenuModel menu);
}
