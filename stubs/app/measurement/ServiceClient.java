// Stand-in for the Firebase measurement SDK's connection to its remote service. No service is
// bound here, so service stays null and a result sender hands the callback what it is given.
package app.measurement;

import android.os.Bundle;

import app.core.BundleCallback;

public final class ServiceClient {
    public MeasurementService service;
    private final AppLogger logger = new AppLogger();
    private final ResultSender resultSender = new ResultSender();

    public void markServiceUsed() {
    }

    public AppLogger logger() {
        return logger;
    }

    public ResultSender resultSender() {
        return resultSender;
    }

    /** Hands a result Bundle to its callback. */
    public static final class ResultSender {
        public void sendBundle(BundleCallback callback, Bundle bundle) {
            callback.X(bundle);
        }
    }
}
