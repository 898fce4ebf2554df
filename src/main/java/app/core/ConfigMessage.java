/*
 * Holds a small message of the c5_2 family with a bit field and three int settings whose defaults,
 * 14, 11 and 60, apply to each new instance, the default one included. The default instance is
 * built and registered with c5_2.i in the static block. d answers the generic per-message
 * requests, using MessageBuilder2 as the builder and a lazily created, shared LazyParser.
 */
package app.core;

public final class ConfigMessage extends c5_2 {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int firstSetting = 14;
    private int secondSetting = 11;
    private int thirdSetting = 60;
    private static volatile MessageParser PARSER;

    // Generated-message operations, selected by kind.
    @Override
    public final Object d(int pIndex) {
        // pIndex is 1-based: MessageKindMap.kinds turns it into the case number, and 0 or a value
        // past the table throws ArrayIndexOutOfBoundsException.
        switch (MessageKindMap.kinds[pIndex - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 3:
                return new j6_2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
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
                    synchronized (ConfigMessage.class) {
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
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;

        c5_2.i(ConfigMessage.class, message);
    }
}
