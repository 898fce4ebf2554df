// Stand-in for the ads SDK's request-to-parcel converter.
package x8;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

public final class l2_2 {
    public static zzl a(Context context, u1_2 request) {
        return new zzl();
    }
}
