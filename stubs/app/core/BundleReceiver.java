// Stand-in for Firebase measurement's bundle result receiver.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public interface BundleReceiver {
    void send(Bundle bundle) throws RemoteException;
}
