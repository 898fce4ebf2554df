// Stand-in for Guava's multimap key set (shaded in the first commit): the keys of the map.
package multimap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class TreeKeySet extends AbstractSet {
    public final TreeListMultimap owner;
    public final Map map;

    public TreeKeySet(TreeListMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
