// Stand-in for Guava's immutable map entry (shaded in the first commit): a key and its values.
package multimap;

import java.util.AbstractMap;

public class TreeEntry extends AbstractMap.SimpleImmutableEntry {
    public TreeEntry(Object key, Object value) {
        super(key, value);
    }
}
