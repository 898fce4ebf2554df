// Stand-in for Guava's AbstractMapBasedMultimap.AsMap entry set (shaded in the first commit).
package multimap;

import app.media.WrappedMap;

import java.util.AbstractSet;
import java.util.Iterator;

public class TreeEntrySet extends AbstractSet {
    public final WrappedMap owner;

    public TreeEntrySet(WrappedMap owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new TreeEntryIterator(owner);
    }

    @Override
    public int size() {
        return owner.delegate.size();
    }
}
