/*
 * Base task for work run against an AnalyticsManager: it records wall-clock and elapsed-realtime
 * start times when created, and run calls execute only while measurement is enabled.
 */
package app.core;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class RetryableTask implements Runnable {
    public final AnalyticsManager owner;
    public final long startTimeMillis;
    public final long startElapsedMillis;
    public final boolean notifyOnError;

    public RetryableTask(AnalyticsManager analyticsManager, boolean notifyOnError) {
        this.owner = analyticsManager;
        // getClass() null-checks the clock; the times themselves come straight from System and
        // SystemClock.
        analyticsManager.clock.getClass();
        startTimeMillis = System.currentTimeMillis();
        analyticsManager.clock.getClass();
        startElapsedMillis = SystemClock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    public abstract void execute() throws RemoteException;

    public void onSkipped() {
    }

    @Override
    public final void run() {
        AnalyticsManager analyticsManager = this.owner;
        // When measurement is disabled, or when execute throws, onSkipped runs so subclasses can
        // react; an error first goes to handleError with this task's notifyOnError setting.
        if (analyticsManager.measurementDisabled) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            analyticsManager.handleError(e, false, notifyOnError);
            onSkipped();
        }
    }
}
