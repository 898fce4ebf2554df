/*
 * Lite message holding two int fields and a LiteList field. Its dispatch method maps each
 * operation kind to a fixed answer or a newly built object. The static initializer creates and
 * registers the default instance before any dispatch call can return it.
 */
package app.media;

import protolite.MethodKind;

public final class SignalSettings extends LiteMessage {
    public static final int FLAG_A = 1;
    public static final int FLAG_B = 2;

    private int fieldE;
    private int fieldF;
    private LiteList fieldG;

    private static volatile MessageParser PARSER;
    private static final SignalSettings DEFAULT_INSTANCE;

    static {
        SignalSettings defaultInstance = new SignalSettings();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(SignalSettings.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int dispatchOperation, LiteMessage dispatchParam) {
        return switch (MethodKind.ordinal(dispatchOperation)) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // ValueVerifier.INSTANCE is the only non-string entry in the schema field array and
            // sits third.
            case 2 -> {
                Object[] fields = new Object[]{
                    "",
                    "",
                    ValueVerifier.INSTANCE,
                    "",
                };
                yield new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3 -> new SignalSettings();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                // Lazily creates the shared parser.
                MessageParser parser = PARSER;
                // Only the first caller to find PARSER still null after taking the class lock
                // creates the parser; later callers reuse the stored one without locking.
                if (parser == null) {
                    synchronized (SignalSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // An ordinal outside 0 to 6 is not a supported operation and throws.
            default -> throw new UnsupportedOperationException();
        };
    }
}
