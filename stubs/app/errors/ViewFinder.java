// Stand-in for kotlinx-coroutines' handleCoroutineException as used by the bundled scheduler: a
// task's failure is reported to the thread's uncaught-exception handler.
package app.errors;

import app.coroutine.EmptyContext;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static void handle(EmptyContext context, Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
