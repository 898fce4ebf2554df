// Stand-in for an ads SDK internal under its renamed name: the refresh (kind 0) or retry (kind 1) due on the scheduler; no ad is shown, so there is
// nothing to refresh.
package app.media;

public final class RefreshTask implements Runnable {
    public final DelayedRefreshScheduler scheduler;
    public final int kind;

    public RefreshTask(DelayedRefreshScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
