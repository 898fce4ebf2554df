/*
 * Holds one message of the c5_2 family: a long, an int, a flag, a bit field read by the hasBit
 * methods, two nested messages, six strings and five list fields. A shared default instance is
 * created and registered with c5_2.i when the class loads. The static helpers change a given
 * message in place, swapping out any list whose mutable flag is false before writing to it. d
 * answers the generic per-message requests, such as a new instance, a builder or the lazily
 * created parser. Getters read fields directly, except getClientInfo, which falls back to a
 * default.
 */
package app.core;

public final class ClientConfig extends c5_2 {

    private static volatile MessageParser PARSER;
    private static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();
    private int bitField;
    private long longValue;
    private int intValue;
    private boolean flag;
    private ClientInfo clientInfo;
    private ConfigMessage configMessage;
    private String firstString = "";
    private ListField firstList = EmptyLists.EMPTY_LIST;
    /**
     * Each list field is initialised from one declared above it, so all five start as the same
     * EmptyLists.EMPTY_LIST object until a helper replaces one.
     */
    private ListField itemList = firstList;
    private ListField legacyList = firstList;
    private String secondString = "";
    private ListField fourthList = firstList;
    private ListField fifthList = fourthList;
    private String thirdString = "";
    private String fourthString = "";
    private String fifthString = "";
    private String sixthString = "";

    static {
        c5_2.i(ClientConfig.class, DEFAULT_INSTANCE);
    }

    public static void clearLegacyField(ClientConfig message) {
        // Calling getClass makes a null message fail here with NullPointerException before any
        // field is touched.
        message.getClass();
        message.legacyList = EmptyLists.EMPTY_LIST;
    }

    public static void setItem(ClientConfig message, int index, ClientItem item) {
        message.getClass();
        ListField list = message.itemList;
        // set is only called on a list whose mutable flag is true; otherwise itemList is first
        // replaced with the result of c5_2.g.
        if (!((ProtoList) list).mutable) {
            message.itemList = c5_2.g(list);
        }
        message.itemList.set(index, item);
    }

    public static ClientConfigBuilder getBuilder() {
        return (ClientConfigBuilder) DEFAULT_INSTANCE.j();
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getThirdString() {
        return thirdString;
    }

    public final ListField getLegacyList() {
        return legacyList;
    }

    public final ListField getFifthList() {
        return fifthList;
    }

    public final ListField getFourthList() {
        return fourthList;
    }

    public final ListField getFirstList() {
        return firstList;
    }

    public final boolean getFlag() {
        return flag;
    }

    public final boolean hasBit9() {
        // Each hasBit method tests one bit of bitField: 0x200 is bit 9 (value 512), 2 is bit 1 and
        // 1 is bit 0.
        return (bitField & 0x200) != 0;
    }

    public final boolean hasBit1() {
        return (bitField & 2) != 0;
    }

    public final boolean hasBit0() {
        return (bitField & 1) != 0;
    }

    // Generated-message operations, selected by kind.
    @Override
    public final Object d(int kind) {
        // kind is 1-based: kinds[kind - 1] turns it into the case number, and 0 or a value past
        // the table throws ArrayIndexOutOfBoundsException.
        switch (MessageKindMap.kinds[kind - 1]) {
            case 1:
                return new ClientConfig();
            case 2:
                return new ClientConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                return new j6_2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", "", EntryItem.class, "", ClientItem.class, "", ResultEvent.class,
                                "", "", "", ExperimentItem.class, "", LogItem.class, "", "", "", "", "",
                                ""
                        }
                );
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock lets only one racing thread create the
                // LazyParser.
                if (parser == null) {
                    synchronized (ClientConfig.class) {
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

    public final int getFourthListCount() {
        return fourthList.size();
    }

    public final ClientItem getItem(int index) {
        return (ClientItem) itemList.get(index);
    }

    public final int getItemCount() {
        return itemList.size();
    }

    public final long getLongValue() {
        return longValue;
    }

    public final ClientInfo getClientInfo() {
        // An unset clientInfo reads as ClientInfo.getDefaultInstance() rather than null.
        ClientInfo info = clientInfo;
        return info == null ? ClientInfo.getDefaultInstance() : info;
    }

    public final String getFirstString() {
        return firstString;
    }

    public final String getFifthString() {
        return fifthString;
    }

    public final String getFourthString() {
        return fourthString;
    }
}
