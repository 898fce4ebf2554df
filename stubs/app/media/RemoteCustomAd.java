// Stand-in for an ads SDK internal under its renamed name: a remote custom-format ad.
package app.media;

import android.os.RemoteException;

import app.dynamic.BinderWrapper;

public interface RemoteCustomAd {
    Object getContextWrapper() throws RemoteException;

    void setMediaView(BinderWrapper view) throws RemoteException;
}
