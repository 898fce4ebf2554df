// Stand-in for Firebase measurement's event conversion helpers.
package measurement;

import android.os.Bundle;

import app.core.Event;
import app.core.RecordBuilder;

import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;

import java.util.HashMap;

public final class EventUtils {
    public void addParam(RecordBuilder builder, Object value) {
        builder.setValue(String.valueOf(value));
    }

    public static zzbg toMeasurement(Event event) {
        Bundle bundle = new Bundle();
        for (Object key : event.params.keySet()) {
            bundle.putString((String) key, String.valueOf(event.params.get(key)));
        }
        return new zzbg(event.name, new zzbb(bundle), "app", event.timestamp);
    }

    public static HashMap<String, Object> toParamMap(Bundle bundle, boolean includeNulls) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || includeNulls) {
                map.put(key, value);
            }
        }
        return map;
    }
}
