// Stand-in for Guava's AbstractMapBasedMultimap.RandomAccessWrappedList (shaded in the first
// commit).
package app.media;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(MapBackedMultimap owner, Object key, List delegate, WrappedList ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
