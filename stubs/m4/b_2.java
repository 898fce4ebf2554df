// Stand-in for Lottie's internal Logger (under its obfuscated name): a() marks a debug step, b() logs
// a warning.
package m4;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    public static void a() {
    }

    public static void b(String message) {
        Log.w("LOTTIE", message);
    }
}
