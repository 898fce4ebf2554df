// Stand-in for Firebase measurement's service-side worker; analytics records nothing.
package measurement;

import app.measurement.AppLogger;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

public final class MeasurementHelper {
    public final Storage storage = new Storage();
    public final ConfigStore configStore = new ConfigStore();
    public final EventUtils eventUtils = new EventUtils();
    public final AppLogger appLogger = new AppLogger();

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureInitialized() {
    }

    public AppLogger getAppLogger() {
        return appLogger;
    }

    public void registerEvent(zzad event, zzo appInfo) {
    }

    public void processEvent(zzad event, zzo appInfo) {
    }

    public void storeEvent(zzbg event, String appId) {
    }

    public void registerProperty(String name, zzo appInfo) {
    }

    public void processProperty(zznc property, zzo appInfo) {
    }
}
