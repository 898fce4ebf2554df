// Stand-in for the measurement API's set-conditional-user-property task. No measurement service is
// bound, so it sends nothing.
package app.core;

import android.os.Bundle;

public final class ListUpdater extends RetryableTask {
    public final Bundle params;
    public final int kind;

    public ListUpdater(AnalyticsManager manager, Bundle params, int kind) {
        super(manager, true);
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void execute() {
    }
}
