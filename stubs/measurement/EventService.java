// Stand-in for Firebase measurement's service binder; analytics records nothing.
package measurement;

import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzo;

public final class EventService {
    public final MeasurementHelper helper = new MeasurementHelper();

    public void dispatchEvent(zzbg event, zzo appInfo) {
    }
}
