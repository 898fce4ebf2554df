// Stand-in for play-services ApiException (play-services is not served here): a failure that carries
// its Status (r); the status code is r.r.
package s9;

import com.google.android.gms.common.api.Status;

public class e extends Exception {
    public final Status r;

    public e(Status status) {
        super(String.valueOf(status.r));
        this.r = status;
    }
}
