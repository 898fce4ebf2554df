// Stand-in for the measurement API's user-properties task. No measurement service is bound, so it
// answers its holder with no result at once.
package app.core;

public final class FetchUserPropertiesTask extends RetryableTask {
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final BundleHolder holder;

    public FetchUserPropertiesTask(AnalyticsManager manager, String origin, String name, boolean includeInternal,
            BundleHolder holder) {
        super(manager, true);
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.holder = holder;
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
