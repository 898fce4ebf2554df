/*
 * At class load, calls h on a d5.b_2 built for the measurement URI with one string key and a
 * default of false, and keeps the result in UPDATE_ANALYTICS_FLAG.
 */
package app.core;

import android.net.Uri;

public final class UpdateAnalyticsFlags implements UpdateFlagSet {

    public static final BooleanFlag UPDATE_ANALYTICS_FLAG;

    static {
        Uri uri = UriFactory.create("com.google.android.gms.measurement");
        UPDATE_ANALYTICS_FLAG = new d5.b_2(uri, "", "", true, true)
                .h("measurement.collection.service.update_with_analytics_fix", false);
    }
}
