// Stand-in for appcompat ToolbarActionBar internals (under its obfuscated name): a is the decor
// toolbar holder (a.a.p(): overflow menu showing), b the window callback.
package k;

import android.view.Window;

public class h0_2 {
    public final Decor a;
    public final Window.Callback b;

    public h0_2(Decor a, Window.Callback b) {
        this.a = a;
        this.b = b;
    }

    public static class Decor {
        public final Toolbar a;

        public Decor(Toolbar a) {
            this.a = a;
        }
    }

    /** Whether the toolbar's overflow menu is showing. */
    public static class Toolbar {
        public boolean p() {
            return false;
        }
    }
}
