// Stand-in for Guava's AbstractMapBasedMultimap (shaded in the first commit): a map from keys to
// lists of values; totalSize counts all values.
package app.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class MapBackedMultimap implements Serializable {
    public final transient Map map;
    public transient MultimapKeySet keySetCache;
    public transient int totalSize;

    public MapBackedMultimap(Map map) {
        this.map = map;
    }

    public void clearAll() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
        totalSize = 0;
    }

    public Collection createCollection() {
        return new ArrayList();
    }
}
