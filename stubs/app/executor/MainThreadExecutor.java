// Stand-in for androidx.arch.core's DefaultTaskExecutor: its main-thread handler is made on first
// use, under lock.
package app.executor;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    public final Object lock = new Object();
    public volatile Handler handler;

    public static Handler createHandler(Looper looper) {
        return AsyncHandlers.create(looper);
    }
}
