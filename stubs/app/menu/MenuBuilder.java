// Stand-in for appcompat's MenuBuilder under its renamed name: the real menu, plus getRoot().
package app.menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    public MenuBuilder getRoot() {
        return (MenuBuilder) getRootMenu();
    }
}
