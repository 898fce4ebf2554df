// Stand-in for LongArrayList of a shaded protobuf copy: a list of longs kept in longValues. EMPTY
// is the shared empty list, which cannot be changed.
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.RandomAccess;

public final class LongLists extends ProtoList implements LongListField, RandomAccess {
    public static final LongLists EMPTY = new LongLists(new long[0], 0, false);

    public long[] longValues;
    public int count;

    public LongLists(long[] values, int count, boolean mutable) {
        super(Collections.emptyList(), mutable);
        this.longValues = values;
        this.count = count;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return longValues[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean add(Object value) {
        ensureIsMutable();
        if (count == longValues.length) {
            longValues = Arrays.copyOf(longValues, Math.max(10, count * 3 / 2 + 1));
        }
        longValues[count++] = (Long) value;
        modCount++;
        return true;
    }
}
