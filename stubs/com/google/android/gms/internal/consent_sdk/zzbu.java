// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the consent-information client built from the consent info,
// the main-thread handler and the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public class zzbu {
    public final consent.k_2 info;
    public final Handler handler;
    public final oa.b_2 formLoader;

    public zzbu(consent.k_2 info, Handler handler, oa.b_2 formLoader) {
        this.info = info;
        this.handler = handler;
        this.formLoader = formLoader;
    }
}
