// Stand-in for Firebase measurement's remote-service connection. Analytics records nothing: no
// service is ever bound (service stays null), reconnecting does nothing and user-property queries
// answer an empty list.
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.List;

public class MeasurementService extends InitializableComponent {
    public final AppContext appContext;
    public ServiceProxy service;

    public MeasurementService(AppContext appContext) {
        super(appContext);
        this.appContext = appContext;
    }

    public TaskScheduler getScheduler() {
        return appContext.scheduler;
    }

    public void ensureThread() {
    }

    public void onServiceUsed() {
    }

    public void reconnect() {
    }

    public List getUserProperties(String appId, String origin, boolean includeInternal, zzo request) throws RemoteException {
        return Collections.emptyList();
    }

    public List getUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) throws RemoteException {
        return Collections.emptyList();
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    @Override
    public void start() {
    }
}
