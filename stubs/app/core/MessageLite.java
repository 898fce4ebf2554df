// Stand-in for AbstractMessageLite of the Firebase measurement SDK's protobuf copy: the base of its
// generated messages; addAll appends values to a repeated field (a null value is rejected).
package app.core;

import java.util.List;

public abstract class MessageLite {
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
