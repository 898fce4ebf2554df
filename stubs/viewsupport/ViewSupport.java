// Stand-in for core's ViewCompat constants under the used name.
package viewsupport;

public final class ViewSupport {
    public static final int OVER_SCROLL_ALWAYS = 0;

    private ViewSupport() {
    }
}
