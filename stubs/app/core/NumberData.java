// Stand-in for a number value of the measurement SDK's script interpreter.
package app.core;

import app.media.PopupMenuHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class NumberData implements EventData {
    public final Double value;

    public NumberData(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public EventData copy() {
        return new NumberData(value);
    }

    @Override
    public Iterator getIterator() {
        return null;
    }

    @Override
    public Boolean toBoolean() {
        return !value.isNaN() && value != 0.0;
    }

    @Override
    public Double toNumber() {
        return value;
    }

    @Override
    public String toStringValue() {
        return value.toString();
    }

    @Override
    public EventData call(String name, PopupMenuHelper scope, ArrayList args) {
        throw new IllegalArgumentException(name + " is not a function");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NumberData && value.equals(((NumberData) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
