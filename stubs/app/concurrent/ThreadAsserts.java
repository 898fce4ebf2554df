// Stand-in for a library main-thread assertion.
package app.concurrent;

import android.os.Looper;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
