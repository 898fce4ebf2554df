// Stand-in for Firebase measurement's worker scheduler. Analytics records nothing, so tasks handed
// to it are dropped.
package app.measurement;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskScheduler {
    /** Numbers queued tasks in submission order. */
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);
    public final Object lock = new Object();
    public final Semaphore threadSemaphore = new Semaphore(2);
    public SchedulerThread workerThread;
    public SchedulerThread networkThread;
    private final AppLogger logger = new AppLogger();

    public AppLogger getLogger() {
        return logger;
    }

    /** No worker thread runs here, so there is no thread to check. */
    public void checkOnWorkerThread() {
    }

    public void start() {
    }

    public void ensureThread() {
    }

    public void dispatchTask(Runnable task) {
    }

    public void post(Runnable task) {
    }

    public void release() {
    }
}
