// Stand-in for Firebase measurement's event-params parcel (not served): the params bundle r.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzbb {
    public final Bundle r;

    public zzbb(Bundle bundle) {
        this.r = bundle;
    }

    /** A copy of the params. */
    public Bundle M() {
        return new Bundle(r);
    }
}
