// Stand-in for appcompat's Toolbar.OnMenuItemClickListener under the used name.
package app.toolbar;

public interface ToolbarClickHandler {
}
