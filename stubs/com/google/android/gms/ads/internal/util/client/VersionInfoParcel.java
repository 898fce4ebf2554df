// Stand-in for the ads SDK's version info parcel: the version name (r) and the client version (t).
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public String r;
    public int t;
}
