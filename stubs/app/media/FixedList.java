// Stand-in for Guava's ImmutableList (shaded in the first commit): a list that cannot be changed.
package app.media;

import java.util.AbstractList;
import java.util.Arrays;

public abstract class FixedList extends AbstractList {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator();

    /** A list of the first count items. */
    public static ArrayFixedList asList(int count, Object[] items) {
        if (count == 0) {
            return ArrayFixedList.EMPTY;
        }
        return new ArrayFixedList(count < items.length ? Arrays.copyOf(items, count) : items);
    }
}
