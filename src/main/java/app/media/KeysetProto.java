/*
 * Message type built on LiteMessage, holding one ByteSequence key and one int bit field. A shared
 * DEFAULT_INSTANCE is registered with LiteMessage in the static block and backs newBuilder,
 * parseFrom and parser. dynamicMethod answers the runtime's requests by ordinal: initialization
 * state, schema info, new instances, builders, the default instance and a shared parser, and
 * throws for any other ordinal.
 */
package app.media;

import util.MethodKinds;

public final class KeysetProto extends LiteMessage {
  private static volatile MessageParser PARSER;
  private static final KeysetProto DEFAULT_INSTANCE = new KeysetProto();
  private int zzc;
  private ByteSequence zzd = ByteSequence.EMPTY;

  static {
    LiteMessage.registerDefault(KeysetProto.class, DEFAULT_INSTANCE);
  }

  /**
   * Writes the field directly, with no copy and no null check; getKey returns that same object.
   */
  public static void setKey(KeysetProto proto, LiteralBytes key) {
    proto.zzd = key;
  }

  public final ByteSequence getKey() {
    return zzd;
  }

  public static KeysetProtoBuilder newBuilder() {
    return (KeysetProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
    
  public static KeysetProto parseFrom(ByteSequence data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        return (KeysetProto) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
    
  @Override
  public final Object dynamicMethod(int method, LiteMessage arg) {
    switch (MethodKinds.ordinal(method)) {
      // Always answers 1, so every instance counts as initialized.
      case 0:
        // memoized "is initialized" flag
        return (byte) 1;
      case 1:
        return null;
      case 2: {
          // message schema info
          Object[] objects = new Object[] {"", ""};
          KeysetProto v = KeysetProto.DEFAULT_INSTANCE;
          return new MessageSchemaInfo(v, "", objects);
      }
      case 3: {
        return new KeysetProto();
      }
      case 4: {
        return new KeysetProtoBuilder(KeysetProto.DEFAULT_INSTANCE);
      }
      case 5: {
        return KeysetProto.DEFAULT_INSTANCE;
      }
      case 6: {
        // lazily created parser, double-checked
        MessageParser k = KeysetProto.PARSER;
        // PARSER is volatile, so the unlocked first read sees a fully built parser; the second
        // read under the class lock keeps two threads from both creating one.
        if (k == null) {
          synchronized (KeysetProto.class) {
            k = KeysetProto.PARSER;
            if (k == null) {
              k = new DefaultMessageParser();
              KeysetProto.PARSER = k;
            }
          }
        }
        return k;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static MessageParser parser() {
      return DEFAULT_INSTANCE.parserForType();
  }

  public final int getBitField() {
      return this.zzc;
  }
}
