// Stand-in for Guava's single-element iterator (shaded in the first commit): returns its element
// once.
package consent;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DateComparator implements Iterator {
    public final Object element;
    private boolean done;

    public DateComparator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
