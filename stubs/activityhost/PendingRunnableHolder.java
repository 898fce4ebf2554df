// Stand-in for a bundled activity-host library's holder of one pending runnable (BackgroundTask kind 4
// runs it and clears it).
package activityhost;

public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
