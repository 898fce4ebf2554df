/*
 * Implements a Schema whose serialized size, equality and hash depend only on a message's unknown
 * fields. The helper and factory are set once in the constructor and null-checked in the methods
 * that use them.
 */
package app.core;

import app.media.ProtoReader;

public final class MessageSerializer implements Schema {

  public final SchemaHelper helper;
  public final SchemaFactory factory;
  public final MessageLite defaultInstance;

  public MessageSerializer(
      SchemaHelper schemaHelper,
      SchemaFactory extensionSchema,
      MessageLite defaultInstance) {
    this.helper = schemaHelper;
    // Rejects a null extension schema with NullPointerException.
    extensionSchema.getClass();
    this.factory = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final GeneratedMessage getDefaultInstance() {
    MessageLite temp = this.defaultInstance;
    // A GeneratedMessage answers with its default instance directly through dynamicMethod.
    if (temp instanceof GeneratedMessage) {
      return (GeneratedMessage)
          ((GeneratedMessage) temp).dynamicMethod(FieldNumber.GET_DEFAULT_INSTANCE);
    }
    return ((GeneratedBuilder)
            ((GeneratedMessage) temp).dynamicMethod(FieldNumber.NEW_BUILDER))
        .buildPartial();
  }

  @Override
  public final int getSerializedSize(GeneratedMessage message) {
    helper.getClass();
    UnknownFields unknownFields = message.unknownFields;
    // A memoizedSize of -1 means not yet computed; the sum is cached, so later calls skip the
    // loop.
    int size = unknownFields.memoizedSize;
    if (size == -1) {
      size = 0;
      for (int i = 0; i < unknownFields.count; i++) {
        int tag = unknownFields.tags[i];
        // Dropping the three low wire-type bits gives the field number; for example, tag 82 yields
        // field 10.
        int fieldNumber = tag >>> 3;
        ByteString value = (ByteString) unknownFields.values[i];
        // Each entry is sized as two varints of value 8, a uint32 field 2 holding the field
        // number, and a bytes field 3 holding the value.
        size += CodedSizer.varintSize(8) * 2 + CodedSizer.uint32FieldSize(2, fieldNumber) + CodedSizer.bytesFieldSize(3, value);
      }
      unknownFields.memoizedSize = size;
    }
    return size;
  }

  @Override
  public final boolean isEqual(GeneratedMessage first, Object second) {
    helper.getClass();
    UnknownFields message1 = first.unknownFields;
    GeneratedMessage message2 = (GeneratedMessage) second;
    // Only unknown fields are compared, and the second argument must be a GeneratedMessage or the
    // cast throws ClassCastException.
    if (!message1.equals(message2.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public final void parseFrom(
      Object message, byte[] data, int position, int limit, ProtoReader registry) {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    // Swaps the shared EMPTY instance for a fresh one so that writes never touch the shared
    // object.
    if (generatedMessage.unknownFields == UnknownFields.EMPTY) {
      generatedMessage.unknownFields = UnknownFields.create();
    }
    message.getClass();
    throw new ClassCastException();
  }

  @Override
  public final boolean isInitialized(Object message) {
    factory.getClass();
    DialogUtils.verifyType(message);
    throw null;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    MergeHelper.mergeUnknownFields(helper, message, other);
  }

  @Override
  public final int computeHashCode(GeneratedMessage message) {
    helper.getClass();
    // The hash comes from unknown fields only, matching what isEqual compares.
    int hashCode = message.unknownFields.hashCode();
    return hashCode;
  }

  @Override
  public final void makeImmutable(Object message) {
    helper.getClass();
    SchemaHelper.makeImmutable(message);
    factory.getClass();
    DialogUtils.verifyType(message);
    throw null;
  }

  @Override
  public final void writeTo(Object message, ProtoWriter writer) {
    factory.getClass();
    DialogUtils.verifyType(message);
    throw null;
  }
}
