// Stand-in for a play-services client of the measurement service under a renamed name: it never
// connects; service is the bound service, which stays null.
package app.media;

import android.content.Context;
import android.os.Looper;

import app.connection.BaseClient;

public class ServiceClient extends BaseClient {
    public app.measurement.MeasurementService service;

    public ServiceClient(int minVersion, Context context, Looper looper, Object connectionCallbacks, Object failedListener) {
    }
}
