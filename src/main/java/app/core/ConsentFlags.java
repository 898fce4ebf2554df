/*
 * At class load, calls h on a d5.b_2 built for the measurement URI three times with string keys
 * and a default of true, then calls e with a long default of 203600 and keeps that call's result
 * in CONSENT_FLAGS.
 */
package app.core;

import android.net.Uri;

public final class ConsentFlags implements ConsentFlagSet {

    public static final BooleanFlag CONSENT_FLAGS;

    static {
        Uri uri = UriFactory.create("com.google.android.gms.measurement");
        d5.b_2 builder = new d5.b_2(uri, "", "", true, true);
        builder.h("measurement.client.consent_state_v1", true);
        builder.h("measurement.client.3p_consent_state_v1", true);
        builder.h("measurement.service.consent_state_v1_W36", true);
        CONSENT_FLAGS = builder.e("measurement.service.storage_consent_support_version", 203600L);
    }
}
