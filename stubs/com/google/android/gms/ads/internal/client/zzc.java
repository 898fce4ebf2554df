// Stand-in for the ads SDK's request info parcel; it carries nothing.
package com.google.android.gms.ads.internal.client;

public final class zzc {
}
