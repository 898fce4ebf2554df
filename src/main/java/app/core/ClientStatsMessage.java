/*
 * Message with a client name and a sample count, whose presence bits live in bitField0_. The
 * runtime works with it through dynamicMethod, which returns new instances, MessageBuilder2
 * builders, schema info, the registered default instance or a lazily created parser.
 */
package app.core;

public final class ClientStatsMessage extends
    GeneratedMessage {
  public ClientStatsMessage() {
    clientName_ = "";
  }
  private int bitField0_;
  private String clientName_;

  private long sampleCount_;

  @Override
  public final Object dynamicMethod(int method) {
    // Same 1-based dispatch as the other messages: CASE_MAP[method - 1] selects the case, and
    // unknown entries throw UnsupportedOperationException.
    switch (FieldTypeTable.CASE_MAP[method - 1]) {
      case 1: {
        return new ClientStatsMessage();
      }
      case 2: {
        return new MessageBuilder2(DEFAULT_INSTANCE);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        MessageParser parser = PARSER;
        // Double-checked locking on the volatile PARSER, so at most one parser is built.
        if (parser == null) {
          synchronized (ClientStatsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new LazyParser();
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
  private static final ClientStatsMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    ClientStatsMessage defaultInstance = new ClientStatsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        ClientStatsMessage.class, defaultInstance);
  }
}
