// Stand-in for the consent SDK's thread check under a renamed name: throws off the main thread.
package consent;

import android.os.Looper;

public final class ThreadChecks {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
