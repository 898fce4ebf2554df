// Stand-in for ProtobufArrayList of the Firebase measurement SDK's protobuf copy: a repeated field
// kept in a list; mutable (also read as isMutable) says whether it may change.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ProtoList extends AbstractListField {
    public boolean mutable;
    private final List items;

    public ProtoList() {
        this(new ArrayList(), true);
    }

    public ProtoList(List items, boolean mutable) {
        super(mutable);
        this.items = items;
        this.mutable = mutable;
    }

    @Override
    public void makeImmutable() {
        super.makeImmutable();
        mutable = false;
    }

    @Override
    public void ensureIsMutable() {
        if (!mutable || !isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A changeable copy holding the same values. */
    public ProtoList mutableCopy() {
        return new ProtoList(new ArrayList(this), true);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        modCount++;
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return items.remove(index);
    }
}
