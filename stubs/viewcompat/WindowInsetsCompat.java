// Stand-in for androidx.core's WindowInsetsCompat as the merged insets listener passes it.
package viewcompat;

public final class WindowInsetsCompat {
    public final Impl impl = new Impl();

    /** The insets implementation; consuming leaves these insets as they are. */
    public final class Impl {
        public WindowInsetsCompat consumeInsets() {
            return WindowInsetsCompat.this;
        }
    }
}
