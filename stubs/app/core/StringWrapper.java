// Stand-in for a string value of the measurement SDK's script interpreter.
package app.core;

import app.media.PopupMenuHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class StringWrapper implements EventData {
    public final String value;

    public StringWrapper(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public EventData copy() {
        return new StringWrapper(value);
    }

    @Override
    public Iterator getIterator() {
        return null;
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    @Override
    public Double toNumber() {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toStringValue() {
        return value;
    }

    @Override
    public EventData call(String name, PopupMenuHelper scope, ArrayList args) {
        throw new IllegalArgumentException(name + " is not a function");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringWrapper && value.equals(((StringWrapper) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
