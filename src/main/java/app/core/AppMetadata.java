/*
 * Message class holding an app name, several booleans, a policy submessage and an int of flags,
 * with field presence kept as bits in bitField0_. dynamicMethod is the single dispatch point
 * through which the runtime gets new instances, builders, schema info, the shared default instance
 * and the parser. The static block creates and registers that default instance when the class
 * loads.
 */
package app.core;

public final  class AppMetadata extends
    GeneratedMessage {
  public AppMetadata() {
    appName_ = "";
  }
  private int bitField0_;
  private boolean isActive_;
  public boolean hasIsActive() {
    // Presence of isActive_ is bit 0x20 of bitField0_.
    return ((bitField0_ & 0x00000020) != 0);
  }
  public boolean getIsActive() {
    return isActive_;
  }

  private String appName_;
  public String getAppName() {
    return appName_;
  }
  public static void setAppName(
      AppMetadata message, String value) {
    // Throws NullPointerException on a null message before any field changes; the app name's
    // presence bit is 0x02.
    message.getClass();
    message.bitField0_ |= 0x00000002;
    message.appName_ = value;
  }

  private boolean isTracked_;
  public boolean getIsTracked() {
    return isTracked_;
  }

  private boolean isEnabled_;
  public boolean getIsEnabled() {
    return isEnabled_;
  }

  private Policy policy_;
  public boolean hasPolicy() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public Policy getPolicy() {
  // An unset policy reads as Policy's default instance instead of the null field, so callers need
  // no null check.
  return policy_ == null ? Policy.getDefaultInstance() : policy_;
  }


  private int flags_;
  public int getFlags() {
    return flags_;
  }

  public static MessageBuilder newBuilder() {
    return (MessageBuilder)
        (DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(int method) {
    // method is 1-based into CASE_MAP; an entry with no matching case throws
    // UnsupportedOperationException.
    switch (MethodCaseTable.CASE_MAP[method - 1]) {
      case 1: {
        return new AppMetadata();
      }
      case 2: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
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
        // Double-checked locking on the volatile PARSER, so at most one parser is created and
        // other threads see it fully built.
        if (parser == null) {
          synchronized (AppMetadata.class) {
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
  private static final AppMetadata DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    AppMetadata defaultInstance = new AppMetadata();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
      AppMetadata.class, defaultInstance);
  }

}
