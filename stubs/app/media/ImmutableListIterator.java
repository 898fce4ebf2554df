// Stand-in for Guava's empty list iterator (bundled copy, another of its names).
package app.media;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
