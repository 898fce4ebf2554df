// Stand-in for appcompat's Toolbar internals (its menu host helper and item listener) under the
// used simple name.
package app.widget;

import java.util.concurrent.CopyOnWriteArrayList;
import app.toolbar.ToolbarClickHandler;

public class Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public ToolbarClickHandler mOnMenuItemClickListener;

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList mMenuProviders = new CopyOnWriteArrayList();
    }
}
