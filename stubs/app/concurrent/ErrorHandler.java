// Stand-in for RxJava's error plugin under the used name: an undeliverable error is logged.
package app.concurrent;

import android.util.Log;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorHandler", "Undeliverable error", error);
    }
}
