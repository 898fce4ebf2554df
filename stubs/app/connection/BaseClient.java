// Stand-in for play-services' GmsClient under a renamed name: never connected, so it has no service.
package app.connection;

import android.os.DeadObjectException;
import android.os.IInterface;

public class BaseClient {
    public IInterface getService() throws DeadObjectException {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }
}
