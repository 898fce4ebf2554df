// Stand-in for Guava's UnmodifiableIterator (shaded in the first commit): remove is not supported.
package app.media;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    public ReadOnlyIterator(int unused) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
