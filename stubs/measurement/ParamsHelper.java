// Stand-in for Firebase measurement's param normaliser: keeps strings and numbers as they are.
package measurement;

import android.os.Bundle;

public final class ParamsHelper {
    public Object normalizeParamValue(Object value, String key) {
        if (value instanceof String || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        // Floats become strings here, whereas Firebase's param normaliser stores them as doubles.
        return value == null ? null : String.valueOf(value);
    }

    public void putParam(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }
}
