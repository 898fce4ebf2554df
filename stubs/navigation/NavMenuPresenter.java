// Stand-in for material's NavigationMenuPresenter internals (its private adapter and menu): no
// menu item action is handled.
package navigation;

import android.view.MenuItem;

public class NavMenuPresenter {
    public NavMenuAdapter adapter;
    public final Menu menu = new Menu();

    public void updateMenuView(boolean cleared) {
    }

    public static class Menu {
        public boolean performItemAction(MenuItem item, NavMenuPresenter presenter, int flags) {
            return false;
        }
    }
}
