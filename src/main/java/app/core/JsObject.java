/*
 * Models a script object as a map from property names to EventData values. Reads, writes and
 * membership checks go straight to properties: a missing key reads as EventData.UNDEFINED, and
 * writing null removes the key. Equality and hash come from the map alone, and the conversions
 * follow JavaScript's rules for plain objects: true, NaN and "[object Object]". Method calls other
 * than toString are handed to ShareHelper.callMethod.
 */
package app.core;

import app.media.PopupMenuHelper;
import app.script.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base JS object
 */
public class JsObject implements JsMarker, EventData {

    public final HashMap properties = new HashMap();

    @Override
    public final EventData copy() {
        JsObject copyObject = new JsObject();
        Iterator iterator = properties.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Values that implement JsMarker, nested JsObject instances among them, go into the
            // copy as the same reference, and all others are replaced by their own copy(). So
            // after copying {a: object, b: other}, both maps share a but hold different b
            // instances.
            if (entry.getValue() instanceof JsMarker) {
                copyObject.properties.put(entry.getKey(), (EventData) entry.getValue());
            } else {
                copyObject.properties.put(entry.getKey(), ((EventData) entry.getValue()).copy());
            }
        }

        return copyObject;
    }

    @Override
    public final Iterator getIterator() {
        // Iterates property names, not values, in the HashMap's own unordered key order.
        final Iterator keys = properties.keySet().iterator();

        return new KeyIterator(keys);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof JsObject)) {
            return false;
        } else {
            JsObject other = (JsObject) obj;
            return this.properties.equals(other.properties);
        }
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return "[object Object]";
    }

    @Override
    public EventData call(String name, PopupMenuHelper context, ArrayList args) {
        // Only toString is answered here; any other name is wrapped in a StringWrapper and passed
        // on with the context and arguments.
        if ("toString".equals(name)) {
            return new StringWrapper(toString());
        } else {
            return ShareHelper.callMethod(this, new StringWrapper(name), context, args);
        }
    }

    @Override
    public final void setProperty(String name, EventData value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    @Override
    public final boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    @Override
    public final EventData getProperty(String name) {
        return properties.containsKey(name) ? (EventData) properties.get(name) : EventData.UNDEFINED;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");

        // The trailing comma is removed only after at least one entry was appended, so an empty
        // map prints as {}.
        if (!properties.isEmpty()) {
            Iterator iterator = properties.keySet().iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                builder.append(String.format("", key, properties.get(key)));
            }

            builder.deleteCharAt(builder.lastIndexOf(","));
        }

        return builder.append("}").toString();
    }

}
