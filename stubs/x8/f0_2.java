// Stand-in for the ads SDK's native ad loader builder: it keeps the ad listener (L3) and builds
// the loader (b), which reports every request as failed to that listener.
package x8;

import android.os.RemoteException;

public final class f0_2 {
    public p8.b_2 adListener;

    /** forNativeAd: no native ad loads, so the listener is never called. */
    public void u3(app.media.fi_2 listener) throws RemoteException {
    }

    /** withAdListener. */
    public void L3(i2_2 listener) throws RemoteException {
        adListener = listener.a;
    }

    /** build. */
    public b2_2 b() throws RemoteException {
        c2_2 manager = new c2_2();
        manager.listener = adListener;
        return new b2_2(manager);
    }
}
