/*
 * Thread exception handler that logs each uncaught throwable as an error under the name given at
 * construction. It is synchronized, so reports are logged one at a time, and it does not rethrow.
 */
package app.measurement;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {

    public final TaskScheduler owner;
    public final String threadName;

    public UncaughtExceptionLogger(TaskScheduler taskScheduler, String threadName) {
        this.owner = taskScheduler;
        this.threadName = threadName;
    }


    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        owner.getLogger().error.logValue(throwable, threadName);
    }
}
