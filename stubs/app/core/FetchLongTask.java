// Stand-in for a getter task of the measurement API (kind 0..4: screen name, screen class, app
// instance id, event id, gmp app id). No measurement service is bound, so it answers its holder
// with no result at once.
package app.core;

public final class FetchLongTask extends RetryableTask {
    public final BundleHolder holder;
    public final int kind;

    public FetchLongTask(AnalyticsManager manager, BundleHolder holder, int kind) {
        super(manager, true);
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
