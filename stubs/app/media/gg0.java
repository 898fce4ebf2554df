// Stand-in for the ads SDK's ad request configuration under a renamed name: r marks a
// render-only request, d is the request parcel.
package app.media;

import com.google.android.gms.ads.internal.client.zzl;

public class gg0 {
    public boolean r;
    public zzl d;
}
