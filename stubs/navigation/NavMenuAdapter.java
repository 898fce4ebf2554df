// Stand-in for material's NavigationMenuPresenter.NavigationMenuAdapter internals: the suspended
// flag and the checked item.
package navigation;

import android.view.MenuItem;

public class NavMenuAdapter {
    public boolean updateSuspended;
    public MenuItem checkedItem;

    public void setCheckedItem(MenuItem item) {
        this.checkedItem = item;
    }
}
