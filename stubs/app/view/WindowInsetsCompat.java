// Stand-in for androidx.core's WindowInsetsCompat as the merged insets listeners pass it.
package app.view;

public final class WindowInsetsCompat {
}
