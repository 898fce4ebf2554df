// Stand-in for an ads SDK internal under its renamed name: the remote service's binder proxy.
package app.media;

import android.os.IBinder;

public class RemoteService extends BaseBinderProxy implements android.os.IInterface {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
