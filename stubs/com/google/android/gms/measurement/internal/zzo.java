// Stand-in for Firebase measurement's app-info parcel (not served): app id r and gmp app id s.
package com.google.android.gms.measurement.internal;

public final class zzo {
    public final String r;
    public final String s;

    public zzo(String appId, String gmpAppId) {
        this.r = appId;
        this.s = gmpAppId;
    }
}
