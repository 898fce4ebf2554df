// Stand-in for Firebase's AppMeasurementDynamiteService (not served): its context r.
package com.google.android.gms.measurement.internal;

import app.measurement.AppContext;

public final class AppMeasurementDynamiteService {
    public AppContext r;
}
