// Stand-in for the ads SDK's ad loader: every request fails with "no fill", reported on the main
// thread to the manager's listener, so the app's own no-ad paths run.
package x8;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

public final class b2_2 {
    public final c2_2 manager;

    public b2_2(c2_2 manager) {
        this.manager = manager;
    }

    /** loadAd. */
    public void T2(zzl request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (manager.listener != null) {
                manager.listener.b(new p8.i_2(3, "No fill."));
            }
        });
    }
}
