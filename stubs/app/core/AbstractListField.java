// Stand-in for AbstractProtobufList of the Firebase measurement SDK's protobuf copy: a repeated
// field that can be made read-only. The first commit reads its state as isMutable here and as
// mutable on ProtoList; both are kept in step.
package app.core;

import java.util.AbstractList;

public abstract class AbstractListField extends AbstractList implements ListField {
    public boolean isMutable;

    public AbstractListField(boolean mutable) {
        this.isMutable = mutable;
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
