/*
 * Schedules one-shot refresh and retry tasks on a ScheduledExecutorService, keeping at most one
 * outstanding future of each kind. Each kind records its due time on SystemClock.elapsedRealtime,
 * and a new request replaces the current one only if nothing is due or the new delay ends sooner.
 * While delayPending is set, requests only update the pending delay fields instead of scheduling
 * anything. Every method is synchronized on the instance, so each future and its due time always
 * change together.
 */
package app.media;

import android.os.SystemClock;

import timing.Clock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wrapper class for Future Scheduled Refresh
 */
public final class DelayedRefreshScheduler extends ListenerAggregator {

    public final ScheduledExecutorService scheduler;
    public final Clock clock;

    public ScheduledFuture refreshFuture;
    public ScheduledFuture retryFuture;
    public long refreshDueAt;
    public long retryDueAt;
    public long pendingRefreshDelay;
    public long pendingRetryDelay;
    public boolean delayPending;

    public DelayedRefreshScheduler(final ScheduledExecutorService scheduler, final Clock clock) {
        super(Collections.emptySet());
        // -1 marks nothing scheduled; elapsedRealtime is never negative, so the first request
        // always passes the due-time check.
        this.refreshDueAt = -1L;
        this.retryDueAt = -1L;
        this.pendingRefreshDelay = -1L;
        this.pendingRetryDelay = -1L;
        this.delayPending = false;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /**
     * Clears the delay flag and replaces any pending refresh with one that runs at once.
     */
    public synchronized void triggerNow() {
        this.delayPending = false;
        this.scheduleRefreshMillis(0L);
    }

    public synchronized void scheduleRefresh(final int delaySeconds) {
        if (delaySeconds <= 0) {return;}
        
        long delayMillis = TimeUnit.SECONDS.toMillis((long) delaySeconds);
        if (this.delayPending) {
            long pending = this.pendingRefreshDelay;
            // Keeps the smaller delay only when a positive one is already stored: a stored 30000
            // with a new 10000 gives 10000, while a stored -1 stays -1.
            this.pendingRefreshDelay = (pending > 0L && delayMillis < pending) ? delayMillis : pending;
            return;
        }
        
        long now = SystemClock.elapsedRealtime();
        long dueAt = this.refreshDueAt;
        // Reschedules when the old due time has passed or lies further out than the new delay: due
        // in 60 s with a 30 s request reschedules, while a 90 s request keeps the 60 s one.
        if (now > dueAt || dueAt - now > delayMillis) {
            this.scheduleRefreshMillis(delayMillis);
        }
    }

    public synchronized void scheduleRetry(final int delaySeconds) {
        if (delaySeconds <= 0) {return;}
        
        long delayMillis = TimeUnit.SECONDS.toMillis((long) delaySeconds);
        if (this.delayPending) {
            long pending = this.pendingRetryDelay;
            this.pendingRetryDelay = (pending > 0L && delayMillis < pending) ? delayMillis : pending;
            return;
        }
        
        long now = SystemClock.elapsedRealtime();
        long dueAt = this.retryDueAt;
        if (now > dueAt || dueAt - now > delayMillis) {
            this.scheduleRetryMillis(delayMillis);
        }
    }

    public synchronized void scheduleRefreshMillis(final long delayMillis) {
        ScheduledFuture future = this.refreshFuture;
        // cancel(false) lets a task that is already running finish; only a not-yet-started one is
        // dropped before the replacement is scheduled.
        if (future != null && !future.isDone()) {
            this.refreshFuture.cancel(false);
        }
        
        this.refreshDueAt = SystemClock.elapsedRealtime() + delayMillis;
        // The only difference from the retry path is the 0 passed to RefreshTask here, where
        // scheduleRetryMillis passes 1.
        this.refreshFuture = this.scheduler.schedule(new RefreshTask(this, 0),
                delayMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void scheduleRetryMillis(final long delayMillis) {
        ScheduledFuture future = this.retryFuture;
        if (future != null && !future.isDone()) {
            this.retryFuture.cancel(false);
        }
        
        this.retryDueAt = SystemClock.elapsedRealtime() + delayMillis;
        this.retryFuture = this.scheduler.schedule(new RefreshTask(this, 1),
                delayMillis, TimeUnit.MILLISECONDS);
    }
}
