/*
 * Supplies schema info for generated message classes by asking each class's default instance
 * through dynamicMethod. Only kind 0 does any work; other kinds report nothing as registered and
 * throw from getSchema.
 */
package app.core;

public final class MessageInfoFactory implements ClassSchemaRegistry {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);

    public final int kind;

    public MessageInfoFactory(int kind) {
      this.kind = kind;
    }

    @Override
    public final MessageInfo getSchema(Class<?> messageType) {
      switch (kind) {
        case 0:
          if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
          }

          // Any failure, including a result that is not a MessageInfo, is wrapped in a
          // RuntimeException that names the type.
          try {
            Class<? extends GeneratedMessage> generatedMessageClass =
                messageType.asSubclass(GeneratedMessage.class);
            return (MessageInfo)
                GeneratedMessage.defaultInstanceFor(
                        generatedMessageClass)
                    .dynamicMethod(FieldNumber.DEFAULT_INSTANCE);
          } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
          }
      }
      throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isRegistered(Class<?> messageType) {
      switch (kind) {
        case 0:
          return GeneratedMessage.class.isAssignableFrom(messageType);
      }
      return false;
    }
  }
