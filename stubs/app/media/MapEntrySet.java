// Stand-in for Guava's AbstractMapBasedMultimap.AsMap entry set (shaded in the first commit).
package app.media;

import java.util.AbstractSet;
import java.util.Iterator;

public class MapEntrySet extends AbstractSet {
    public final WrappedMap owner;

    public MapEntrySet(WrappedMap owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(owner);
    }

    @Override
    public int size() {
        return owner.delegate.size();
    }
}
