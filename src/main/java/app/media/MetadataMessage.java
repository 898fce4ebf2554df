/*
 * Message type with optional config and deviceInfo submessages and an int status, built around one
 * DEFAULT_INSTANCE that is registered with LiteMessage when the class loads. dynamicMethod answers
 * the LiteMessage machinery by ordinal with a new instance, a builder, the default, schema info or
 * the parser. The static setters store a submessage and record its presence in bitField.
 */
package app.media;

import util.Ordinals;

public final class MetadataMessage extends LiteMessage {
    private static final MetadataMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 for config, 2 for deviceInfo.
     */
    private int bitField;
    private ConfigMessage config;
    private DeviceInfoMessage deviceInfo;
    private int status;

    public static MetadataMessageBuilder newBuilder() {
        return (MetadataMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetadataMessage parseFrom(ByteInput input, ExtensionLookup extensions) throws InvalidMessageException {
        return (MetadataMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // i is first mapped to an ordinal, and ordinals outside 0 to 6 throw
        // UnsupportedOperationException.
        switch (Ordinals.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"", "", "", ""};

                // Schema info pairs the default instance with a four-entry object table.
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new MetadataMessage();
            case 4:
                return new MetadataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again inside it, so concurrent first calls create only one
                // DefaultMessageParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetadataMessage.class) {
                        parser = PARSER;

                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ConfigMessage getConfig() {
        ConfigMessage value = config;

        // An unset submessage reads as ConfigMessage.defaultInstance() instead of null;
        // getDeviceInfo below does the same.
        return value == null ? ConfigMessage.defaultInstance() : value;
    }

    public final DeviceInfoMessage getDeviceInfo() {
        DeviceInfoMessage value = deviceInfo;

        return value == null ? DeviceInfoMessage.defaultInstance() : value;
    }

    static {
        // DEFAULT_INSTANCE has to exist before registration, since newBuilder, parseFrom and
        // parser all go through it.
        MetadataMessage defaultMessage = new MetadataMessage();
        DEFAULT_INSTANCE = defaultMessage;

        LiteMessage.registerDefault(MetadataMessage.class, defaultMessage);
    }

    public static void setConfig(MetadataMessage message, ConfigMessage value) {

        message.config = value;
        // OR keeps the bits already set: after both setConfig and setDeviceInfo, bitField is 3.
        message.bitField = message.bitField |= 1;
    }

    public static void setDeviceInfo(MetadataMessage message, DeviceInfoMessage value) {
        message.deviceInfo = value;
        message.bitField = message.bitField |= 2;
    }

    public final int getStatus() {
        // Returns the stored value, which is 0 in a fresh instance.
        return status;
    }
}
