// Stand-in for a merged library holder (under its obfuscated name) with four loose slots s, t, u, v.
// Kinds: (23, false) is the consent request screen info (width s, height t, density u, safe areas v);
// (context, anchor) is a popup menu over the anchor view: s is its menu, v the item-click listener
// (an androidx PopupMenu.OnMenuItemClickListener), h() shows it.
package app.media;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class np {
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    private PopupMenu popup;

    public np(int kind, boolean unused) {
    }

    public np(Context context, View anchor) {
        this.popup = new PopupMenu(context, anchor);
        this.s = popup.getMenu();
        popup.setOnMenuItemClickListener(item -> v != null && ((PopupMenu.OnMenuItemClickListener) v).onMenuItemClick(item));
    }

    /** Shows the popup menu. */
    public void h() {
        popup.show();
    }
}
