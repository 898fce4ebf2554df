// Stand-in for appcompat's ActionMenuPresenter internals (androidx.appcompat.widget.b_2 in the
// bundled code): its callback (v), its menu (t), the open submenu id (P); f() tells whether the
// overflow menu shows.
package app.menu;

public class MenuPresenterState {
    public MenuHost v;
    public MenuBuilder t;
    public int P;

    public boolean f() {
        return false;
    }
}
