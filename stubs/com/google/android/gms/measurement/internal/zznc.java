// Stand-in for Firebase measurement's user-property parcel (not served): name s, value L().
package com.google.android.gms.measurement.internal;

public final class zznc {
    public final String s;
    public final Object value;

    public zznc(String name, Object value) {
        this.s = name;
        this.value = value;
    }

    public Object L() {
        return value;
    }
}
