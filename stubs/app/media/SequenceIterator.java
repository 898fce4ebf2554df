// Stand-in for Guava's empty list iterator (bundled copy, one of its names): an iterator over
// nothing.
package app.media;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
