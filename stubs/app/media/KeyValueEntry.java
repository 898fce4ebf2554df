// Stand-in for Guava's immutable map entry (shaded in the first commit): a key and its values.
package app.media;

import java.util.AbstractMap;

public class KeyValueEntry extends AbstractMap.SimpleImmutableEntry {
    public KeyValueEntry(Object key, Object value) {
        super(key, value);
    }
}
