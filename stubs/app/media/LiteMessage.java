// Stand-in for GeneratedMessageLite of a shaded protobuf copy in the first commit (the bundled
// Tink and ads protos): a message answers dynamicMethod (4 builder, 6 parser, as its subclass
// numbers them), which some messages name dispatch; each message overrides one of the two.
// Default instances are kept by class. This copy has no parser here, so parsing fails.
package app.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        registerDefault(type, defaultInstance);
    }

    public static LiteMessage parseFrom(LiteMessage defaultInstance, Object data, ExtensionLookup extensions)
            throws InvalidMessageException {
        throw new InvalidMessageException();
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, Object input, ExtensionLookup extensions)
            throws InvalidMessageException {
        return parseFrom(defaultInstance, input, extensions);
    }

    public Object dynamicMethod(int method, LiteMessage arg) {
        return dispatch(method, arg);
    }

    public Object dispatch(int method, LiteMessage arg) {
        return dynamicMethod(method, arg);
    }

    public Object createBuilder() {
        return dynamicMethod(4, null);
    }

    public MessageParser parserForType() {
        return (MessageParser) dynamicMethod(6, null);
    }
}
