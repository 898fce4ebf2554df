/*
 * At class load, calls h on a d5.b_2 built for the measurement URI with one string key and a
 * default of true, and keeps the result in DEEPLINK_FLAG.
 */
package app.core;

import android.net.Uri;

public final class DeeplinkFlags implements DeeplinkFlagSet {

    public static final BooleanFlag DEEPLINK_FLAG;

    static {
        Uri uri = UriFactory.create("com.google.android.gms.measurement");
        DEEPLINK_FLAG = new d5.b_2(uri, "", "", true, true)
                .h("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
