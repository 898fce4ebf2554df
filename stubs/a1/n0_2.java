// Stand-in for androidx.core ViewCompat.getRootWindowInsets: no insets are known, so it gives null.
package a1;

import android.view.View;

public final class n0_2 {
    private n0_2() {
    }

    public static h2_2 a(View view) {
        return null;
    }
}
