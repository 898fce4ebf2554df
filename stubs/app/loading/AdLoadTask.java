// Stand-in for the ads SDK's background ad-load runnable (kind 16): sends the request to the
// loader, ignoring a RemoteException.
package app.loading;

import android.os.RemoteException;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final p8.d loader;
    public final x8.u1_2 request;

    public AdLoadTask(int kind, p8.d loader, x8.u1_2 request) {
        this.kind = kind;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.T2(x8.l2_2.a(loader.a, request));
        } catch (RemoteException e) {
        }
    }
}
