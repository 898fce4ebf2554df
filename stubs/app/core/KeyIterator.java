// Stand-in for the measurement script interpreter's key iterator: each key as a string value.
package app.core;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator keys;

    public KeyIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return new StringWrapper((String) keys.next());
    }
}
