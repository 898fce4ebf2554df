// Stand-in for the ads SDK logger: g logs a warning.
package b9;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }
}
