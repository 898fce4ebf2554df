// Stand-in for the consent SDK's threads: the main-thread handler and the background executor.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final WorkerExecutor worker = new WorkerExecutor();

    private Threads() {
    }
}
