// Stand-in for material's NavigationBarMenuView internals (its private menu and presenter): no
// item action is handled.
package app.ui.callbacks;

import android.view.MenuItem;

public class NavBarMenuState {
    public final Menu V = new Menu();
    public Object U;

    public static class Menu {
        public boolean performItemAction(MenuItem item, Object presenter, int flags) {
            return false;
        }
    }
}
