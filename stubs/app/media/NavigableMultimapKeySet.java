// Stand-in for Guava's navigable multimap key set (shaded in the first commit).
package app.media;

import java.util.NavigableMap;

public class NavigableMultimapKeySet extends MultimapKeySet {
    public NavigableMultimapKeySet(MapBackedMultimap owner, NavigableMap map) {
        super(owner, map);
    }
}
