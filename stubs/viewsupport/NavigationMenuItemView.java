// Stand-in for material's NavigationMenuItemView internals under the used simple name: O checkable.
package viewsupport;

public class NavigationMenuItemView {
    public boolean O;
}
