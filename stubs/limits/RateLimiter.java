// Stand-in for the ads SDK's backoff limiter (AnalyticsTask kind 8): per-minute rate, backoff base
// and a failure counter. Analytics records nothing, so record keeps nothing and the exponent is
// always 0.
package limits;

import async.Sample;

import java.util.concurrent.atomic.AtomicInteger;

import metrics.Measurement;

public final class RateLimiter {
    public final double perMinute;
    public final double base;
    public final Stats stats = new Stats();

    public RateLimiter(double perMinute, double base) {
        this.perMinute = perMinute;
        this.base = base;
    }

    public void record(Measurement measurement, Sample sample) {
    }

    public double jitter() {
        return 0.0;
    }

    /** The limiter's counters. */
    public static final class Stats {
        public final Object counter = new AtomicInteger();
    }
}
