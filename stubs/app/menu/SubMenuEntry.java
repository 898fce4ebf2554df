// Stand-in for appcompat's SubMenuBuilder under its renamed name: the parent menu and the item
// that opens it.
package app.menu;

import android.content.Context;

public class SubMenuEntry extends MenuBuilder {
    public final MenuBuilder parent;
    public final Item item;

    public SubMenuEntry(Context context, MenuBuilder parent, int itemId) {
        super(context);
        this.parent = parent;
        this.item = new Item(itemId);
    }

    public static final class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }
}
