// Stand-in for the shared empty repeated field of the Firebase measurement SDK's protobuf copy: it
// cannot change (a message copies it before adding).
package app.core;

import java.util.ArrayList;

public final class EmptyLists {
    public static final ProtoList EMPTY_LIST = new ProtoList(new ArrayList(0), false);
    public static final ProtoList EMPTY = EMPTY_LIST;

    private EmptyLists() {
    }
}
