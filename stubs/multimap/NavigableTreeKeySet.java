// Stand-in for Guava's navigable multimap key set (shaded in the first commit).
package multimap;

import java.util.NavigableMap;

public class NavigableTreeKeySet extends TreeKeySet {
    public NavigableTreeKeySet(TreeListMultimap owner, NavigableMap map) {
        super(owner, map);
    }
}
