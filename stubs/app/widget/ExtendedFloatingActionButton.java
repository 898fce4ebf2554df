// Stand-in for material's ExtendedFloatingActionButton internals (package-private collapsed size
// and padding) under the used simple name.
package app.widget;

public class ExtendedFloatingActionButton {
    public int collapsedSize;
    public int collapsedPadding;

    public int getCollapsedSize() {
        return collapsedSize;
    }

    public int getCollapsedPadding() {
        return collapsedPadding;
    }
}
