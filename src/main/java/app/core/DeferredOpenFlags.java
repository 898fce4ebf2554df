/*
 * At class load, calls h on a d5.b_2 built for the measurement URI with a default of false,
 * keeping the result in DEFERRED_FIRST_OPEN_FLAG, then calls e with a long default of 0.
 */
package app.core;

import android.net.Uri;

public final class DeferredOpenFlags implements DeferredFlagSet {

    public static final BooleanFlag DEFERRED_FIRST_OPEN_FLAG;

    static {
        Uri uri = UriFactory.create("com.google.android.gms.measurement");
        d5.b_2 builder = new d5.b_2(uri, "", "", true, true);
        DEFERRED_FIRST_OPEN_FLAG = builder.h("measurement.service.deferred_first_open", false);
        builder.e("measurement.id.service.deferred_first_open", 0L);
    }
}
