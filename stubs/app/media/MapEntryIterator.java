// Stand-in for Guava's AbstractMapBasedMultimap.AsMap iterator (shaded in the first commit): the
// entries of a multimap's map view, each value list wrapped; remove takes the key out.
package app.media;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapEntryIterator implements Iterator {
    public final WrappedMap owner;
    public final Iterator delegate;
    public Collection current;

    public MapEntryIterator(WrappedMap owner) {
        this.owner = owner;
        this.delegate = owner.delegate.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        current = (Collection) entry.getValue();
        return owner.wrapNavigableEntry(entry);
    }

    @Override
    public void remove() {
        delegate.remove();
        ((MapBackedMultimap) owner.owner).totalSize -= current.size();
        current.clear();
        current = null;
    }
}
