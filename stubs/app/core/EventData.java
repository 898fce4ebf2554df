// Stand-in for a value of the measurement SDK's script interpreter (not used by this app's code:
// no script runs). UNDEFINED and NULL are the script's undefined and null.
package app.core;

import app.media.PopupMenuHelper;

import java.util.ArrayList;
import java.util.Iterator;

public interface EventData {
    EventData UNDEFINED = new Undefined();
    EventData NULL = new NullValue();

    EventData copy();

    Iterator getIterator();

    Boolean toBoolean();

    Double toNumber();

    String toStringValue();

    EventData call(String name, PopupMenuHelper scope, ArrayList args);

    /** The script's undefined value. */
    final class Undefined implements EventData {
        @Override
        public EventData copy() {
            return UNDEFINED;
        }

        @Override
        public Iterator getIterator() {
            return null;
        }

        @Override
        public Boolean toBoolean() {
            return Boolean.FALSE;
        }

        @Override
        public Double toNumber() {
            return Double.NaN;
        }

        @Override
        public String toStringValue() {
            return "undefined";
        }

        @Override
        public EventData call(String name, PopupMenuHelper scope, ArrayList args) {
            throw new IllegalStateException("Undefined has no function ".concat(name));
        }
    }
}
