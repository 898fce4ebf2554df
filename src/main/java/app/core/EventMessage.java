/*
 * Holds one event record in a generated-message layout: scalar and string fields whose presence is
 * tracked by bits in bitField0, plus a repeated items list of nested EventMessage values. Static
 * setters and clearers mutate the given instance and update the matching bit, while getters return
 * the stored value whether or not the bit is set. The shared default instance, registered at class
 * load, backs newBuilder and the dynamicMethod dispatch used by the message runtime.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EventMessage extends GeneratedMessage {
  private static volatile MessageParser PARSER;
  private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
  /**
   * Presence bits: 1 name, 2 description, 4 timestamp, 8 ratio, 0x10 doubleValue.
   */
  private int bitField0;
  private long timestampMicros;
  private float ratio_;
  private double doubleValue;
  private String name = "";
  private String description = "";
  private ListField items = EmptyLists.EMPTY;

  static {
    GeneratedMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
  }

  public final boolean hasName() {
    return (bitField0 & 1) != 0;
  }
  public final String getName() {
    return name;
  }
  public static void setName(EventMessage message, String value) {
    // A null value throws NullPointerException here, before the bit or the field changes.
    value.getClass();
    message.bitField0 |= 1;
    message.name = value;
  }

  public final boolean hasDescription() {
    return (bitField0 & 2) != 0;
  }
  public final String getDescription() {
    return description;
  }
  public static void setDescription(EventMessage message, String value) {
    value.getClass();
    message.bitField0 |= 2;
    message.description = value;
  }
  public static void clearDescription(EventMessage message) {
    message.bitField0 &= ~2;
    // Restores the default instance's value, so after a clear getDescription matches a fresh
    // message.
    message.description = DEFAULT_INSTANCE.description;
  }

  public final boolean hasRatio() {
    return (bitField0 & 8) != 0;
  }
  public final float getRatio() {
    return ratio_;
  }

  public final boolean hasDoubleValue() {
    return (bitField0 & 0x10) != 0;
  }
  public final double getDoubleValue() {
    return doubleValue;
  }
  public static void setDoubleValue(EventMessage message, double value) {
    message.bitField0 |= 0x10;
    message.doubleValue = value;
  }
  public static void clearDoubleValue(EventMessage message) {
    message.bitField0 &= ~0x10;
    message.doubleValue = 0.0;
  }

  public final boolean hasTimestampMicros() {
    return (bitField0 & 4) != 0;
  }

  public final List getItemsList() {
    return items;
  }
  public final int getItemsCount() {
    return items.size();
  }
  public static void clearItems(EventMessage message) {
    // Shares the immutable empty list again; the next add copies it before writing.
    message.items = EmptyLists.EMPTY;
  }
  public static void addItems(EventMessage message, EventMessage value) {
    // Copy the list before the first write if it is still immutable.
    ListField currentList = message.items;
    if (!((ProtoList) currentList).isMutable) {
      message.items = GeneratedMessage.mutableCopy(currentList);
    }
    message.items.add(value);
  }
  public static void addAllItems(EventMessage message, ArrayList entries) {
    ListField currentList = message.items;
    if (!((ProtoList) currentList).isMutable) {
      message.items = GeneratedMessage.mutableCopy(currentList);
    }
    // Entries go through MessageLite.addAll into the list, which the check above has made mutable.
    MessageLite.addAll(entries, message.items);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    // methodToInvoke is 1-based and mapped through TABLE; any mapped value without a case throws
    // UnsupportedOperationException.
    switch (DynamicMethodIndex.TABLE[methodToInvoke - 1]) {
      case 1:
        return new EventMessage();
      case 2:
        return new RecordBuilder(DEFAULT_INSTANCE);
      case 3:
        return new MessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", "", "", "", "", "", "", EventMessage.class});
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking on the volatile PARSER creates one LazyParser that all threads
        // share.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (EventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser();
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public static RecordBuilder newBuilder() {
    // Builders start from the default instance, so unset fields read as their defaults.
    return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final long getTimestampMicros() {
    return timestampMicros;
  }

  public static void setTimestampMicros(EventMessage message, long timestamp) {
    message.bitField0 |= 4;
    message.timestampMicros = timestamp;
  }

  public static void clearTimestampMicros(EventMessage message) {
    message.bitField0 &= ~4;
    message.timestampMicros = 0L;
  }
}
