// Stand-in for Guava's RandomAccessWrappedList of a sorted multimap (shaded in the first commit).
package multimap;

import app.media.WrappedList;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessTreeList extends WrappedList implements RandomAccess {
    public RandomAccessTreeList(TreeListMultimap owner, Object key, List delegate, WrappedList ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
