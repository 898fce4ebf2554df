// Stand-in for the crash-reporting SDK's session settings: the report limits.
package app.limits;

public class RetryLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public RetryLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
