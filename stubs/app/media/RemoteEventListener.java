// Stand-in for an ads SDK internal under its renamed name: a remote listener of ad events.
package app.media;

import android.os.RemoteException;

public interface RemoteEventListener {
    void onEvent(Object payload) throws RemoteException;
}
