// Stand-in for the measurement API's max-user-properties task. No measurement service is bound, so
// it answers its holder with no result at once.
package app.core;

public final class FetchIntTask extends RetryableTask {
    public final String origin;
    public final BundleHolder holder;
    public final int kind;

    public FetchIntTask(AnalyticsManager manager, String origin, BundleHolder holder, int kind) {
        super(manager, true);
        this.origin = origin;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void execute() {
        holder.X(null);
    }

    @Override
    public void onSkipped() {
        holder.X(null);
    }
}
