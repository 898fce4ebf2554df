// Stand-in for AbstractMessageLite of a shaded protobuf copy, under its renamed name: b adds all
// values to a repeated field (a null value is rejected).
package app.core;

import java.util.List;

public final class k4_2 {
    private k4_2() {
    }

    public static void b(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
