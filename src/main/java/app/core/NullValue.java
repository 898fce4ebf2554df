/*
 * Represents the script null value. It copies to the shared NULL constant, equals any NullValue
 * with a fixed hash of 1, converts to false, 0.0 and "null", and throws IllegalStateException
 * naming any method called on it. getIterator returns null, so callers must check before
 * iterating.
 */
package app.core;

import app.media.PopupMenuHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * JS null
 */
public final class NullValue implements EventData {

    @Override
    public final EventData copy() {
        return NULL;
    }

    @Override
    public final Iterator getIterator() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toNumber() {
        return 0.0;
    }

    @Override
    public final String toStringValue() {
        return "null";
    }

    @Override
    public final EventData call(String name, PopupMenuHelper context, ArrayList args) {
        throw new IllegalStateException("null has no function ".concat(name));
    }
}
