// Stand-in for the ads SDK's ad size parcel: only the flag r that renderer code reads.
package com.google.android.gms.ads.internal.client;

public final class zzq {
    public boolean r;
}
