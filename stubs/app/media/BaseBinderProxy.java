// Stand-in for play-services' base binder proxy: builds request parcels and sends them one way.
package app.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends token-prefixed parcels one way over a binder, recycling each even if sending throws.
 */
public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
