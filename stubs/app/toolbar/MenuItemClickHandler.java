// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener under the used name.
package app.toolbar;

public interface MenuItemClickHandler {
}
