// Stand-in for Firebase measurement's conditional user property (not served): the property t.
package com.google.android.gms.measurement.internal;

public final class zzad {
    public final zznc t;

    public zzad(zznc property) {
        this.t = property;
    }
}
