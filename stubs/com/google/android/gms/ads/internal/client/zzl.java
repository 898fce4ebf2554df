// Stand-in for the ads SDK's ad request parcel: extras (t), the per-adapter extras
// (adapterExtras), the request info (J) and a label (O).
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class zzl {
    public Bundle t = new Bundle();
    public Bundle adapterExtras = new Bundle();
    public zzc J;
    public String O;
}
