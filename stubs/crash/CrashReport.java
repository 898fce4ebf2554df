// Stand-in for Crashlytics' crash-report job; there is no crash reporting, so it does nothing.
package crash;

import crashdata.CrashMeta;

public final class CrashReport implements Runnable {
    public final CrashReporter reporter;
    public final long time;
    public final Throwable throwable;
    public final Thread thread;
    public final CrashMeta meta;

    public CrashReport(CrashReporter reporter, long time, Throwable throwable, Thread thread, CrashMeta meta) {
        this.reporter = reporter;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
        this.meta = meta;
    }

    @Override
    public void run() {
    }
}
