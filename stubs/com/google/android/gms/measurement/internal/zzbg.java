// Stand-in for Firebase measurement's event parcel (not served): name r, params s, origin t and
// time u (ms).
package com.google.android.gms.measurement.internal;

public final class zzbg {
    public final String r;
    public final zzbb s;
    public final String t;
    public final long u;

    public zzbg(String name, zzbb params, String origin, long time) {
        this.r = name;
        this.s = params;
        this.t = origin;
        this.u = time;
    }

    @Override
    public String toString() {
        return "origin=" + t + ",name=" + r + ",params=" + s.r;
    }
}
