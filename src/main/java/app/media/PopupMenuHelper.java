package app.media;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.HashMap;

import app.menu.MenuItemClickHandler;

/**
 * The grids' select-option popup menu: built on an anchor view, its {@link #menu} (a MenuBuilder)
 * is filled by the caller, then shown. A tap goes to the handler set in {@link #clickListener} or
 * {@link #itemClickListener}, which may be set after show().
 *
 * <p>The first commit also uses this class for library state: the event transport's clock and
 * state source, the ad-measurement sessions by id, an accessibility pager, a script scope's
 * values, and a screen size, density and insets.
 */
public final class PopupMenuHelper {

    // ----- popup menu
    public Object menu;
    public MenuItemClickHandler clickListener;
    public MenuItemClickHandler itemClickListener;
    private PopupMenu popup;

    // ----- library state
    public Object stateSource;
    public Object clock;
    public final Object sessionMap = new HashMap<String, Object>();
    public Object pagerView;
    public Object values = new HashMap<String, Boolean>();
    public final HashMap<String, Object> scope = new HashMap<>();
    public Object width;
    public Object height;
    public Object density;
    public Object screenInsets = new java.util.ArrayList();

    public PopupMenuHelper(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        menu = popup.getMenu();
        popup.setOnMenuItemClickListener(item -> {
            MenuItemClickHandler handler = clickListener != null ? clickListener : itemClickListener;
            if (handler == null) {
                return false;
            }
            handler.onMenuItemClick(item);
            return true;
        });
    }

    private PopupMenuHelper() {
    }

    public void show() {
        popup.show();
    }

    /** Library state for a context: nothing is kept per context, so a new, empty instance. */
    public static PopupMenuHelper create(Context context) {
        return new PopupMenuHelper();
    }

    /** No ad measurement runs here, so no session is recorded. */
    public static void startSession(PopupMenuHelper helper, String sessionId) {
    }

    /** A scope holding the same values, to be changed without changing this one. */
    @SuppressWarnings("unchecked")
    public PopupMenuHelper copy() {
        PopupMenuHelper copy = new PopupMenuHelper();
        copy.scope.putAll(scope);
        copy.values = new HashMap<>((HashMap<String, Boolean>) values);
        return copy;
    }

    public void setValue(String name, Object value) {
        scope.put(name, value);
    }
}
