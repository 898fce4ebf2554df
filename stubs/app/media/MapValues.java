// Stand-in for Guava's Maps.Values (shaded in the first commit): the value lists of a multimap's
// map view.
package app.media;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public class MapValues extends AbstractCollection {
    public final WrappedMap owner;
    public final int kind;

    public MapValues(WrappedMap owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = owner.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return owner.size();
    }
}
