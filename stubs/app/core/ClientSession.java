// Stand-in for the measurement service interface (IAppMeasurementDynamiteService). No service is
// loaded here, so no session is ever made; the calls only exist for the tasks that would use one.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import ga.b_2;

public interface ClientSession {
    void performAction(Bundle params, BundleHolder result, long timestampMillis) throws RemoteException;

    void getMaxUserProperties(String origin, BundleHolder result) throws RemoteException;

    void onActivityCreated(b_2 activity, Bundle savedState, long elapsedMillis) throws RemoteException;

    void onActivitySaveInstanceState(b_2 activity, BundleHolder result, long elapsedMillis) throws RemoteException;

    void logHealthData(int level, String message, b_2 first, b_2 second, b_2 third) throws RemoteException;

    void registerOnMeasurementEventListener(EventHandlerProxy listener) throws RemoteException;
}
