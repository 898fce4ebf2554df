// Stand-in for androidx.work's ConstraintTrackingWorker (not served): its lock x, cancel flag y and
// result future z. No work is scheduled here.
package androidx.work.impl.workers;

import app.async.BannerAd;

public class ConstraintTrackingWorker {
    public final Object x = new Object();
    public boolean y;
    public final Result z = new Result();

    /** The worker's settable result. */
    public static final class Result {
        public Object value;

        public void set(Object value) {
            this.value = value;
        }

        public void setFuture(BannerAd future) {
            this.value = future;
        }
    }
}
