// Stand-in for Firebase measurement's remote service interface.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public interface AppInstanceService {
    String getAppInstanceId(zzo appInfo) throws RemoteException;

    void sendDefaultParams(Bundle params, zzo appInfo) throws RemoteException;
}
