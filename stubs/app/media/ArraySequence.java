// Stand-in for Guava's RegularImmutableList (bundled copy, one of its names): a fixed list over an
// array.
package app.media;

import java.util.AbstractList;

public final class ArraySequence extends AbstractList {
    public static final ArraySequence EMPTY = new ArraySequence(new Object[0]);

    public final Object[] items;

    public ArraySequence(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
