// Stand-in for the measurement API's start-up task. The measurement service is not part of this
// app, so it turns measurement off: every later task is skipped and records nothing.
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class InitTask extends RetryableTask {
    public InitTask(AnalyticsManager manager, String origin, String name, Context context, Bundle params) {
        super(manager, false);
    }

    @Override
    public void execute() {
        owner.handleError(new RemoteException("Measurement service not available"), true, false);
    }
}
