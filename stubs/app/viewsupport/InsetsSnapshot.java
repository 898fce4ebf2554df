// Stand-in for core's WindowInsetsCompat under the used name: its insets by type.
package app.viewsupport;

import app.geometry.EdgeInsets;

public class InsetsSnapshot {
    public final Impl impl = new Impl();

    public static class Impl {
        public EdgeInsets getInsets(int typeMask) {
            return new EdgeInsets();
        }
    }
}
