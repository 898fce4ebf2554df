// Stand-in for Guava's sorted multimap key set (shaded in the first commit).
package multimap;

import java.util.SortedMap;

public class SortedTreeKeySet extends TreeKeySet {
    public SortedTreeKeySet(TreeListMultimap owner, SortedMap map) {
        super(owner, map);
    }
}
