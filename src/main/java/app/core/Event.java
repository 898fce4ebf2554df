/*
 * Holds a named event with a timestamp and its own copy of a parameter map, with equality over
 * name, timestamp and params. A static rule merges an incoming parameter value into an existing
 * one.
 */
package app.core;

import app.collect.ConstantSet;
import app.media.DialogHelper;

import java.util.HashMap;

public final class Event {
    public static final ConstantSet RESERVED_PREFIXES = ConstantSet.create(3, "", "_err", "");

    public final long timestamp;
    public String name;
    public final HashMap params;

    public Event(String value, long timestamp, HashMap map) {
        this.name = value;
        this.timestamp = timestamp;
        // params is always a fresh map, so later changes to the caller's map are not seen here,
        // and a null map yields empty params.
        this.params = new HashMap();
        if (map != null) {
            this.params.putAll(map);
        }
    }

    /**
     * Keys in RESERVED_PREFIXES with a Double value are rounded to a Long, e.g. 2.6 gives 3. Keys
     * not starting with an underscore take the incoming value, coerced to the existing value's
     * type: it is rounded when the existing value is a Long, and the incoming value must then be a
     * Double or the cast throws. It is stringified when the existing value is a String. Underscore
     * keys keep an existing value that is non-null and not a String.
     */
    public static Object resolveValue(Object existing, Object incoming, String key) {
        // resolves conflicting param values
        if (RESERVED_PREFIXES.contains(key) && (incoming instanceof Double)) {
            return Math.round(((Double) incoming).doubleValue());
        }
        if (!key.startsWith("_")) {
            if (existing instanceof Double) {
                return incoming;
            }
            if (existing instanceof Long) {
                return Math.round(((Double) incoming).doubleValue());
            }
            if (existing instanceof String) {
                return incoming.toString();
            }
            return incoming;
        } else if (existing instanceof String) {
            return incoming;
        } else {
            return existing != null ? existing : incoming;
        }
    }

    @Override
    public final Object clone() {
        String str = this.name;
        HashMap hashMap = new HashMap(this.params);
        return new Event(str, this.timestamp, hashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        if (this.timestamp != event.timestamp || !this.name.equals(event.name)) {
            return false;
        }
        return this.params.equals(event.params);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode();
        long j = this.timestamp;
        return this.params.hashCode() + (((iHashCode * 31) + ((int) ((j >>> 32) ^ j))) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String strValueOf = String.valueOf(this.params);
        return DialogHelper.builderOf("Event{name='", str, "', timestamp=").append(this.timestamp).append(", params=").append(strValueOf).append("}").toString();
    }
}
