// Stand-in for fragment's special-effects helper (bundled code no job runs): applying an
// operation's final state to the fragment's view; the view is left as it is.
package views;

import android.view.View;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static void handleCompletion(Object state, View view) {
    }
}
