/*
 * A lite message whose default instance is created and registered with LiteMessage when the class
 * loads. Its dispatch method answers framework requests by kind: status, message info, new
 * instances, builders, the default instance and a shared parser.
 */
package app.media;

public final class FieldPairMessage extends LiteMessage {
    private static volatile MessageParser parser;
    private static final FieldPairMessage DEFAULT_INSTANCE;
    private int flags;
    private int version;
    private FieldEntry primary;
    private FieldEntry secondary;

    static {
        FieldPairMessage fieldPairMessage = new FieldPairMessage();
        DEFAULT_INSTANCE = fieldPairMessage;
        LiteMessage.registerDefaultInstance(FieldPairMessage.class, fieldPairMessage);
    }

    @Override
    public final Object dispatch(int method, LiteMessage other) {
        // The method code is first mapped to an index by MethodKind.indexOf; indexes 0 to 6 are
        // handled, and any other index throws UnsupportedOperationException.
        switch (protocol.MethodKind.indexOf(method)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.DEFAULT, "", ""});
            }
            case 3: {
                return new FieldPairMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field lets the fast path read it without a
                // lock, and the second check inside the synchronized block keeps two threads from
                // each installing a different parser.
                MessageParser result = FieldPairMessage.parser;
                if(result == null) {
                    synchronized(FieldPairMessage.class) {
                        result = FieldPairMessage.parser;
                        if(result == null) {
                            result = new DefaultMessageParser();
                            FieldPairMessage.parser = result;
                        }
                    }
                }

                return result;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
