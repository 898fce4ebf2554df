// Stand-in for androidx.core's ViewCompat constants as referenced by the merged code.
package viewcompat;

public final class ViewCompat {
    public static final int OVER_SCROLL_ALWAYS = 0;

    private ViewCompat() {
    }
}
