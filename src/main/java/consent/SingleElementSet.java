/*
 * A read-only set with exactly one element: size always returns 1, and membership, hash code and
 * text all come from that element. copyTo writes it at index 0 of the given array.
 */
package consent;

import java.util.Iterator;

import app.text.ListJoiner;

public final class SingleElementSet extends ReadOnlySet {
    public final transient Object element;

    public SingleElementSet(Object object) {
        this.element = object;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so a null element throws NullPointerException here.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new DateComparator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return ListJoiner.join("[", this.element.toString(), "]");
    }
}
