// Stand-in for Guava's sorted multimap key set (shaded in the first commit).
package app.media;

import java.util.SortedMap;

public class SortedMultimapKeySet extends MultimapKeySet {
    public SortedMultimapKeySet(MapBackedMultimap owner, SortedMap map) {
        super(owner, map);
    }
}
