// Stand-in for the measurement API's log-event task. No measurement service is bound, so it sends
// nothing.
package app.core;

import android.os.Bundle;

public final class FetchMapTask extends RetryableTask {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public FetchMapTask(AnalyticsManager manager, String origin, String name, Bundle params, boolean flag) {
        super(manager, true);
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void execute() {
    }
}
