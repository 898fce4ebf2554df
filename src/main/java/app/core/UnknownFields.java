/*
 * Keeps fields in parallel tags and values arrays, of which only the first count entries are in
 * use. create() makes a mutable table with room for 8, addField appends and grows the arrays, and
 * EMPTY is a shared zero-length table that refuses additions. getSerializedSize adds up each
 * entry's encoded size by wire type and caches the total in memoizedSize. writeTo emits the same
 * entries in order and recurses into nested tables for groups. addField does not reset
 * memoizedSize, so a size read before the last addField keeps the old value.
 */
package app.core;

/**
 * Table of raw field tags and values, sized and written according to each tag's wire type.
 */
public final class UnknownFields {

    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;

    public int[] tags;

    public Object[] values;

    public boolean mutable;

    /**
     * -1 marks a size not yet computed; getSerializedSize returns any other value as it stands.
     */
    public int memoizedSize = -1;

    public UnknownFields(int length, int[] tags, Object[] values, boolean mutable) {
        this.count = length;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int cached = memoizedSize;
        if (cached != -1) {
            return cached;
        }

        int result = 0;
        for (int i = 0; i < count; ++i) {
            int tag = tags[i];
            // The low three bits hold the wire type, the rest the field number.
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 1: // fixed 64-bit
                    ((Long)values[i]).longValue();
                    result += CodedSizer.fixed64FieldSize(fieldNumber);
                    break;
                case 5: // fixed 32-bit
                    ((Integer)values[i]).intValue();
                    result += CodedSizer.fixed32FieldSize(fieldNumber);
                    break;
                case 0: // varint
                    result += CodedSizer.uint64FieldSize(fieldNumber, ((Long)values[i]));
                    break;
                case 2: // length-delimited
                    result += CodedSizer.bytesFieldSize(fieldNumber, (p4)values[i]);
                    break;
                case 3: // group, counted with its start and end tags
                    result += CodedSizer.tagSize(fieldNumber) * 2;
                    result += ((UnknownFields)values[i]).getSerializedSize();
                    break;
                default:
                    int value = InvalidMessageException.VALUE;
                    // Wire types 4, 6 and 7 land here, and memoizedSize stays -1 because the throw
                    // comes before the cache is written.
                    throw new IllegalStateException(new k5_2("Protocol message tag had invalid wire type."));
            }
        }

        memoizedSize = result;
        return result;
    }

    public final void ensureCapacity(int min) {
        if (min > tags.length) {
            // Grows to 1.5 times count, but to at least min and at least 8: with count 8 in arrays
            // of 8, min 9 gives 12, and with count 0 in arrays of 0, min 1 gives 8.
            int grown = count + (count / 2);
            if (grown >= min) {
                min = grown;
            }
            if (min < 8) {
                min = 8;
            }
            tags = java.util.Arrays.copyOf(tags, min);
            values = java.util.Arrays.copyOf(values, min);
        }
    }

    public final void addField(int tag, Object obj) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // Capacity is ensured first so that the writes at index count stay in range.
        ensureCapacity(this.count + 1);
        tags[this.count] = tag;
        values[this.count] = obj;
        this.count++;
    }

    public final void writeTo(ProtoWriter output) {
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; ++i) {
            int tag = tags[i];
            Object value = values[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0: // varint
                    output.writeUInt64(fieldNumber, ((Long)value));
                    break;
                case 5: // fixed 32-bit
                    output.writeFixed32(fieldNumber, ((Integer)value));
                    break;
                case 1: // fixed 64-bit
                    output.writeFixed64(fieldNumber, ((Long)value));
                    break;
                case 2: // length-delimited
                    output.writeBytes(fieldNumber, (p4)value);
                    break;
                case 3: { // group, framed by start (3) and end (4) tags
                    // output.target must be a CodedOutput, or the cast throws ClassCastException;
                    // the start tag, the nested entries and the end tag are written in that order.
                    CodedOutput stream = (CodedOutput) output.target;
                    stream.writeTag(fieldNumber, 3);
                    ((UnknownFields)value).writeTo(output);
                    stream.writeTag(fieldNumber, 4);
                    break;
                }
                default:
                    int code = InvalidMessageException.VALUE;
                    throw new RuntimeException(new k5_2("Protocol message tag had invalid wire type."));
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFields)) {
            return false;
        }

        UnknownFields target = (UnknownFields)obj;
        // Only the first count tags and values are compared, so spare capacity, mutable and
        // memoizedSize do not affect equality.
        if (count != target.count) {
            return false;
        }

        int[] targetTags = target.tags;
        for (int i = 0; i < count; ++i) {
            if (tags[i] != targetTags[i]) {
                return false;
            }
        }

        Object[] targetObjects = target.values;
        for (int i = 0; i < count; ++i) {
            if (!values[i].equals(targetObjects[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same count entries as equals, so equal tables hash alike; for an empty table
        // this gives (527 × 31 + 17) × 31 + 17 = 506991.
        int result = (count + 527) * 31;
        int tag = 17;
        for (int i = 0; i < count; ++i) {
            tag = tag * 31 + tags[i];
        }
        result = (result + tag) * 31;

        int obj = 17;
        for (int i = 0; i < count; ++i) {
            obj = obj * 31 + values[i].hashCode();
        }
        result += obj;

        return result;
    }
}
