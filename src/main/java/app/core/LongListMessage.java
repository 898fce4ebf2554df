/*
 * Holds a message of the c5_2 family with one int field, whose presence is kept in bit 0 of
 * bitField, and a repeated list of long values. The static helpers change a given message in
 * place: setFixedValue stores the int and sets its bit, and addAllValues passes the given list and
 * the message's own list to k4_2.b after swapping out a list whose mutable flag is false. d
 * answers the generic per-message requests through LongListKindMap, and the default instance is
 * built and registered in the static block.
 */
package app.core;

import java.util.List;

public final class LongListMessage extends c5_2 {

    private static final LongListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int fixedValue;
    private LongListField values;
    private static volatile MessageParser PARSER;

    public static void setFixedValue(LongListMessage message, int value) {
        // Setting bit 0 makes hasFixedValue return true, even when the value is 0.
        message.bitField |= 1;
        message.fixedValue = value;
    }

    public static void addAllValues(LongListMessage message, List list) {
        LongListField field = message.values;
        // An immutable list, such as LongLists.EMPTY set by the constructor, is first replaced
        // with the result of c5_2.h.
        if (!((ProtoList) field).mutable) {
            message.values = c5_2.h(field);
        }
        k4_2.b(list, message.values);
    }

    public static LongListBuilder newBuilder() {
        return (LongListBuilder) DEFAULT_INSTANCE.j();
    }

    public final int getFixedValue() {
        return fixedValue;
    }

    public final boolean hasFixedValue() {
        return (bitField & 1) != 0;
    }

    public final List getValues() {
        return values;
    }

    public final long getValue(int index) {
        LongLists list = (LongLists) values;
        // values must be a LongLists, or the cast throws ClassCastException; the element is read
        // from longValues only after checkIndex(index) returns.
        list.checkIndex(index);
        return list.longValues[index];
    }

    public final int getCount() {
        return values.size();
    }

    // Generated-message operations, selected by kind.
    @Override
    public final Object d(int pIndex) {
        // pIndex is 1-based, so 0 or a value past LongListKindMap.kinds throws
        // ArrayIndexOutOfBoundsException.
        switch (LongListKindMap.kinds[pIndex - 1]) {
            case 1:
                return new LongListMessage();
            case 2:
                return new LongListBuilder(DEFAULT_INSTANCE);
            case 3:
                return new j6_2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                ""
                        }
                );
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LongListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new LazyParser();
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LongListMessage message = new LongListMessage();
        DEFAULT_INSTANCE = message;
        c5_2.i(LongListMessage.class, message);
    }

    public LongListMessage() {
        values = LongLists.EMPTY;
    }
}
