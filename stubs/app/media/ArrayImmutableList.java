// Stand-in for Guava's RegularImmutableList (bundled copy, another of its names): a fixed list over
// an array; size is also a field.
package app.media;

import java.util.AbstractList;

public final class ArrayImmutableList extends AbstractList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);

    public final Object[] items;
    public final int size;

    public ArrayImmutableList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
