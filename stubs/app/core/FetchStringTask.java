// Stand-in for the measurement API's screen-view tasks (kind 0 begin, 1 end ad unit exposure). No
// measurement service is bound, so it sends nothing.
package app.core;

public final class FetchStringTask extends RetryableTask {
    public final String value;
    public final int kind;

    public FetchStringTask(AnalyticsManager manager, String value, int kind) {
        super(manager, true);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void execute() {
    }
}
