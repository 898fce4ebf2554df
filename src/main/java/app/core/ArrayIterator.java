/*
 * Iterates by position over one of two sources. Kind 0 reads elements of a p4 through its i
 * method, bounded by j(), and kind 1 reads the array u of an f_2, bounded by size(). next and
 * hasNext share the index cursor, and remove always throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import q1.f_2;

public final class ArrayIterator implements Iterator {

    public final int kind;
    public final Object source;
    public int index;
    /**
     * Taken once in the constructor, so hasNext ignores any later change in the source's length.
     */
    public final int size;

    public ArrayIterator(f_2 source) {
        this.kind = 1;
        this.source = source;
        this.index = 0;
        this.size = ((f_2) source).size();
    }

    public ArrayIterator(p4 source) {
        this.kind = 0;
        this.source = source;
        this.index = 0;
        this.size = ((p4) source).j();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return index < size;
            default:
                return index < size;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return nextByte();
            default:
                return nextObject();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    private Object nextByte() {
        int i = index;
        if (i >= size) {
            throw new NoSuchElementException();
        } else {
            // index advances before the read: with size 3, calls return positions 0, 1 and 2, and
            // a fourth call throws NoSuchElementException.
            index = i + 1;
            return ((p4) source).i(i);
        }
    }

    private Object nextObject() {
        int i = index;
        if (i >= size) {
            throw new NoSuchElementException();
        } else {
            index = i + 1;
            return ((f_2) source).u[i];
        }
    }

}
