// Stand-in for the data-transport uploader (not served here): it keeps what it was built with and
// a wall clock; no event is ever uploaded.
package app.upload;

import android.content.Context;
import java.util.concurrent.Executor;
import app.backend.BackendLookup;
import app.eventstore.HealthRecorder;
import app.eventstore.StoreHandle;
import app.sync.SyncGuard;

/**
 * Only holds its constructor arguments and a clock; unlike the datatransport Uploader, it has no
 * method that uploads stored events.
 */
public class UploadCoordinator {
    public final Context context;
    public final BackendLookup backends;
    public final Object eventStore;
    public final WorkScheduler scheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final Object wallClock;
    public final Object uptimeClock;
    public final HealthRecorder healthRecorder;
    /**
     * This clock always reads System.currentTimeMillis, whatever wallClock was passed in.
     */
    public final Clock clock = new Clock();

    public UploadCoordinator(Context context, BackendLookup backends, StoreHandle eventStore, WorkScheduler scheduler,
            Executor executor, SyncGuard guard, Object wallClock, Object uptimeClock, HealthRecorder healthRecorder) {
        this.context = context;
        this.backends = backends;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.healthRecorder = healthRecorder;
    }

    public static class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }
}
