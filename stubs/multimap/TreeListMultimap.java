// Stand-in for Guava's sorted list multimap (shaded in the first commit): a TreeMap from keys to
// lists of values; totalSize counts all values.
package multimap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class TreeListMultimap implements Serializable {
    public final transient TreeMap map;
    public transient Set keySetCache;
    public transient int totalSize;

    public TreeListMultimap(TreeMap map) {
        this.map = map;
    }

    public void clearAll() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
        totalSize = 0;
    }

    public List createList() {
        return new ArrayList();
    }
}
