// Stand-in for appcompat's MenuPresenter.Callback under its renamed name.
package app.menu;

public interface MenuHost {
    void onMenuChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuPrepared(MenuBuilder subMenu);
}
