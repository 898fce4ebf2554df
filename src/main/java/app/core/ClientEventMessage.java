/*
 * Message holding an event name, a timestamp, a duration, a count and a repeated list of
 * EventMessage user properties. Scalar setters store the value and set a presence bit in
 * bitField0_ (name 1, timestamp 2, duration 4), and hasCount reads bit 8. Every list mutator first
 * calls ensureUserPropertyIsMutable, so a list whose isMutable is false, such as the shared EMPTY
 * list, is swapped for a mutable copy before any change. dynamicMethod serves the runtime with
 * instances, builders, schema info, the default instance and a lazily created parser.
 */
package app.core;

public final class ClientEventMessage extends GeneratedMessage {
    private static final ClientEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private int count_;
    private long durationMillis_;
    private String name_;
    private long timestampMillis_;
    private ListField userProperty_;

    static {
        DEFAULT_INSTANCE = new ClientEventMessage();
        GeneratedMessage.registerDefaultInstance(ClientEventMessage.class, DEFAULT_INSTANCE);
    }

    public ClientEventMessage() {
        // New instances start with the shared empty list, which is replaced on first mutation
        // rather than written to.
        this.userProperty_ = EmptyLists.EMPTY;
        this.name_ = "";
    }

    public static ClientEventBuilder newBuilder() {
        return (ClientEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void removeUserProperty(int index, ClientEventMessage message) {
        message.ensureUserPropertyIsMutable();
        message.userProperty_.remove(index);
    }

    public static void setTimestampMillis(long value, ClientEventMessage message) {
        message.bitField0_ |= 2;
        message.timestampMillis_ = value;
    }

    public static void setName(String value, ClientEventMessage message) {
        message.getClass();
        // Both message and value are null-checked through getClass(), so a null name throws
        // NullPointerException and leaves the message unchanged.
        value.getClass();
        message.bitField0_ |= 1;
        message.name_ = value;
    }

    public static void clearUserProperty(ClientEventMessage message) {
        message.getClass();
        // Clearing swaps in the shared empty list instead of emptying the current one, so a list
        // obtained earlier from getUserPropertyList keeps its elements.
        message.userProperty_ = EmptyLists.EMPTY;
    }

    public static void setUserProperty(ClientEventMessage message, int index, EventMessage value) {
        message.getClass();
        message.ensureUserPropertyIsMutable();
        message.userProperty_.set(index, value);
    }

    public static void addAllUserProperty(ClientEventMessage message, Iterable values) {
        message.ensureUserPropertyIsMutable();
        // ListHelper.addAll takes the source values first and the target list second.
        ListHelper.addAll(values, message.userProperty_);
    }

    public static void addUserProperty(ClientEventMessage message, EventMessage value) {
        message.getClass();
        message.ensureUserPropertyIsMutable();
        message.userProperty_.add(value);
    }

    public static void setDurationMillis(long value, ClientEventMessage message) {
        message.bitField0_ |= 4;
        message.durationMillis_ = value;
    }

    public int getCount() {
        return this.count_;
    }

    public long getDurationMillis() {
        return this.durationMillis_;
    }

    public String getName() {
        return this.name_;
    }

    public long getTimestampMillis() {
        return this.timestampMillis_;
    }

    public EventMessage getUserProperty(int n) {
        return (EventMessage) this.userProperty_.get(n);
    }

    public int getUserPropertyCount() {
        return this.userProperty_.size();
    }

    public ListField getUserPropertyList() {
        // Returns the current list object itself; once clearUserProperty, or
        // ensureUserPropertyIsMutable on a non-mutable list, replaces the field, that returned
        // object no longer reflects this message.
        return this.userProperty_;
    }

    public boolean hasCount() {
        boolean present = (this.bitField0_ & 8) != 0;
        return present;
    }

    public boolean hasDurationMillis() {
        boolean present = (this.bitField0_ & 4) != 0;
        return present;
    }

    public boolean hasTimestampMillis() {
        boolean present = (this.bitField0_ & 2) != 0;
        return present;
    }

    // Replaces a shared immutable list with a mutable copy before it is changed.
    public void ensureUserPropertyIsMutable() {
        ListField current = this.userProperty_;
        // The cast assumes every list stored here is an AbstractListField; isMutable false means
        // the list may be shared, so it is copied rather than edited.
        if (!((AbstractListField) current).isMutable) {
            this.userProperty_ = GeneratedMessage.mutableCopy(current);
        }
    }

    @Override
    public Object dynamicMethod(int n) {
        // n is 1-based into CASE_MAP; an entry with no matching case leaves the switch and reaches
        // the throw below.
        switch (FieldTypeTable.CASE_MAP[n - 1]) {
            case 1:
                return new ClientEventMessage();
            case 2:
                return new ClientEventBuilder(DEFAULT_INSTANCE);

            case 3: {
                Object[] objectArray = new Object[]{"", "", EventMessage.class, "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }

            case 4: {
                return DEFAULT_INSTANCE;
            }

            case 5: {
                MessageParser messageParser = PARSER;
                // Double-checked locking on the class object; PARSER being volatile makes the
                // published parser visible to other threads, and at most one is created.
                if (messageParser == null) {
                    Class clazz = ClientEventMessage.class;
                    synchronized (clazz) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            PARSER = messageParser = new LazyParser();
                        }
                    }
                }

                return messageParser;
            }

            case 6: {
                return (byte) 1;
            }

            case 7: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }
}
