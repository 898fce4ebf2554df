// Stand-in for the measurement API's conditional-user-property task (kind 0 reads them into a
// BundleHolder, kind 1 clears one). No measurement service is bound, so it answers a waiting
// BundleHolder with no result at once.
package app.core;

public final class FetchListTask extends RetryableTask {
    public final String origin;
    public final String name;
    public final Object payload;
    public final int kind;

    public FetchListTask(AnalyticsManager manager, String origin, String name, Object payload, int kind) {
        super(manager, true);
        this.origin = origin;
        this.name = name;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void execute() {
        onSkipped();
    }

    @Override
    public void onSkipped() {
        if (payload instanceof BundleHolder) {
            ((BundleHolder) payload).X(null);
        }
    }
}
