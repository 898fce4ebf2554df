// Stand-in for Firebase measurement's queued-work host; queued work is dropped.
package app.measurement;

import java.util.List;

import app.time.Clock;

public class ServiceHost {
    public final TaskScheduler scheduler = new TaskScheduler();
    public List pendingTasks;
    public AppContext context;
    public PositionHolder analyticsStore;
    public ListRefreshTask measurementState;
    public RequestState requestState;
    public int helperCount;
    public int initializedHelperCount;

    /** Rejects a collaborator that was not created. */
    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Clock getClock() {
        return Clock.INSTANCE;
    }

    public void checkStarted() {
    }

    public TaskScheduler getScheduler() {
        return scheduler;
    }

    public void processQueue() {
        pendingTasks = null;
    }

    /** Analytics sends nothing, so no upload starts. */
    public void startUpload() {
    }
}
