// Stand-in for Firebase measurement's remote service interface.
package app.measurement;

import android.os.RemoteException;

public interface ServiceProxy {
    void sendScreen(long id, String name, String className, String packageName) throws RemoteException;
}
