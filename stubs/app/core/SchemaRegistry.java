// Stand-in for Protobuf (the schema registry) of the Firebase measurement SDK's protobuf copy. Its
// schemas handle only a message's unknown fields: analytics records and sends nothing, so the
// messages' own fields are never encoded, and parsing is not available.
package app.core;

import app.media.ProtoReader;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public Schema getSchema(Class<?> type) {
        return new UnknownFieldsSchema(type);
    }

    /** A schema for a message type that copies, compares and writes its unknown fields. */
    static final class UnknownFieldsSchema implements Schema {
        private final Class<?> type;

        UnknownFieldsSchema(Class<?> type) {
            this.type = type;
        }

        @Override
        public GeneratedMessage getDefaultInstance() {
            return GeneratedMessage.defaultInstanceFor(type);
        }

        @Override
        public boolean isInitialized(Object message) {
            return true;
        }

        @Override
        public void makeImmutable(Object message) {
            SchemaHelper.makeImmutable(message);
        }

        @Override
        public void mergeFrom(Object message, Object other) {
            MergeHelper.mergeUnknownFields(null, message, other);
        }

        @Override
        public void parseFrom(Object message, byte[] data, int position, int limit, ProtoReader reader)
                throws ProtoParseException {
            throw new ProtoParseException("Parsing is not available for " + type.getName());
        }

        @Override
        public int getSerializedSize(GeneratedMessage message) {
            return message.unknownFields.getSerializedSize();
        }

        @Override
        public boolean isEqual(GeneratedMessage message, Object other) {
            return message.unknownFields.equals(((GeneratedMessage) other).unknownFields);
        }

        @Override
        public int computeHashCode(GeneratedMessage message) {
            return message.unknownFields.hashCode();
        }

        @Override
        public void writeTo(Object message, ProtoWriter writer) {
            ((GeneratedMessage) message).unknownFields.writeTo(writer);
        }
    }
}
