// Stand-in for material's NavigationRailView internals (its private per-edge inset flags) under
// the used simple name; null flags fall back to fitsSystemWindows.
package app.widget;

public class NavigationRailView {
    public Boolean paddingTopSystemWindowInsets;
    public Boolean paddingBottomSystemWindowInsets;
    public Boolean paddingStartSystemWindowInsets;
    public boolean fitsSystemWindows;

    public boolean getFitsSystemWindows() {
        return fitsSystemWindows;
    }
}
