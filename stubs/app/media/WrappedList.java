// Stand-in for Guava's AbstractMapBasedMultimap.WrappedList (shaded in the first commit): the live
// list of values for one key of a multimap.
package app.media;

import java.util.AbstractList;
import java.util.List;

public class WrappedList extends AbstractList {
    public final Object owner;
    public final Object key;
    public final List delegate;
    public final WrappedList ancestor;

    public WrappedList(Object owner, Object key, List delegate, WrappedList ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }
}
