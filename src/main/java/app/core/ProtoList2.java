/*
 * Extends List with four more abstract methods and implements none of them.
 */
package app.core;

import java.util.List;

public interface ProtoList2 extends List {

    Object getRaw(int i);

    List asList();

    ProtoList2 mutableCopy();

    void addByteString(p4 value);
}
