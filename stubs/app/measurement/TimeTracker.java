// Stand-in for the Firebase measurement SDK's time bookkeeping; analytics records nothing, so a
// recorded time is dropped.
package app.measurement;

public final class TimeTracker {
    public void record(long timestamp) {
    }
}
