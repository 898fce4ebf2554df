// Stand-in for play-services' ConnectionResult (not served): status, resolution and message.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
