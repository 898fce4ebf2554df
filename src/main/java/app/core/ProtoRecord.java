/*
 * Defines a generated message with a presence bit field, a flag, a name, a list and an integer
 * type, and registers a default instance when the class loads. dynamicMethod returns a new
 * instance, a builder, a MessageInfo, the default instance or the shared parser, depending on its
 * argument. The getters read fields directly.
 */
package app.core;

import java.util.List;

public final class ProtoRecord
        extends GeneratedMessage {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    private int bitField;
    private boolean flag;
    private ListField list = EmptyLists.EMPTY_LIST;
    private String name = "";
    private int type;

    private static volatile MessageParser defaultParser;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // The argument is translated through MethodSwitch.methodOrdinals, so n is 1-based and the
        // case numbers are the table's values, not n itself.
        switch (MethodSwitch.methodOrdinals[n - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 3: {
                Object[] meta = new Object[]{"", "", ValueValidator.VALUE_CHECK_1, "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", meta);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Uses double-checked locking: the volatile field lets the unsynchronized first
                // read see a fully built parser, and the second read under the lock stops two
                // threads from both creating one.
                MessageParser parser = defaultParser;
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new LazyParser();
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getListSize() {
        return list.size();
    }

    public final int getValueType() {
        // Maps stored types 0 to 6 onto 1 to 7. Any other value, e.g. 9, falls back to 1, the same
        // result as 0.
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 1;
        }
    }

    public final String getName() {
        return name;
    }

    public final List getList() {
        return list;
    }

    public final boolean getFlag() {
        return flag;
    }

    /**
     * Each hasBit method tests one presence bit; e.g. a bitField of 5 sets bits 1 and 4 but not 2.
     */
    public final boolean hasBit4() {
        return (bitField & 4) != 0;
    }

    public final boolean hasBit2() {
        return (bitField & 2) != 0;
    }

    public final boolean hasBit1() {
        return (bitField & 1) != 0;
    }

}
