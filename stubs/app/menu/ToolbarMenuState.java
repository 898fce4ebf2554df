// Stand-in for appcompat's Toolbar menu internals (private fields of Toolbar in the bundled code):
// the menu callback (i0), the menu view's presenter (r_3.K) and the menu providers (a0.t).
package app.menu;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToolbarMenuState {
    public ActionEvent i0;
    public final MenuView r_3 = new MenuView();
    public final ProviderHost a0 = new ProviderHost();

    public static final class MenuView {
        public MenuPresenterState K;
    }

    public static final class ProviderHost {
        public final CopyOnWriteArrayList t = new CopyOnWriteArrayList();
    }
}
