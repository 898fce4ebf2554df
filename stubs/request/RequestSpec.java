// Stand-in for an ads SDK internal under its renamed name: the request spec derived from an ad size.
package request;

import com.google.android.gms.ads.internal.client.zzq;

public class RequestSpec {
    public static RequestSpec create(zzq config) {
        return new RequestSpec();
    }
}
