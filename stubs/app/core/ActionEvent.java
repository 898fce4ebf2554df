// Stand-in for a function value of the measurement SDK's script interpreter: a named function
// that its subclass carries out in invoke.
package app.core;

import app.media.PopupMenuHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ActionEvent implements EventData {
    public final String name;

    public ActionEvent(String name) {
        this.name = name;
    }

    public abstract EventData invoke(PopupMenuHelper scope, List args);

    @Override
    public EventData copy() {
        return this;
    }

    @Override
    public Iterator getIterator() {
        return null;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return name;
    }

    @Override
    public EventData call(String method, PopupMenuHelper scope, ArrayList args) {
        throw new IllegalArgumentException(method + " is not a function");
    }
}
