/*
 * Read-only ListIterator over a FixedList that moves a cursor between positions and reads each
 * element with list.get. The list size is captured once at construction, so hasNext compares
 * against that snapshot. add and set throw UnsupportedOperationException.
 */
package app.media;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final FixedList list;
    public int index;
    public final int size;

    public IndexedListIterator(FixedList list, int index) {
        super(0);
        int listSize = list.size();
        // The start index goes through Checks.checkPositionIndex against the size before it is
        // stored; for 3 elements, index 3 starts past the end, with hasNext false.
        Checks.checkPositionIndex(index, listSize);

        this.size = listSize;
        this.index = index;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        int i = index;
        Object element = getElement(i);
        // The cursor advances after the read: from index 0, next returns element 0 and leaves
        // index at 1.
        index = i + 1;

        return element;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        // The cursor moves back before the read, so calling next and then previous returns the
        // same element twice.
        int i = index - 1;
        index = i;
        Object element = getElement(i);

        return element;
    }

    @Override
    public final int previousIndex() {
        // At the start this returns -1, as ListIterator defines.
        return index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
