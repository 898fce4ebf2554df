/*
 * Sets timestamp, name and description on an EventMessage being built, calling ensureMutable
 * before each write. Each setter casts message to EventMessage, so the builder must wrap one.
 */
package app.core;

public final class RecordBuilder
        extends GeneratedBuilder {
    public final void setTimestamp(long value) {
        ensureMutable();
        EventMessage.setTimestampMicros((EventMessage) message, value);
    }

    public final void setName(String value) {
        ensureMutable();
        EventMessage.setName((EventMessage) message, value);
    }

    public final void setValue(String value) {
        ensureMutable();
        EventMessage.setDescription((EventMessage) message, value);
    }

    public RecordBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
