// Stand-in for SchemaUtil's unknown-field merge in the Firebase measurement SDK's protobuf copy:
// the message keeps its own unknown fields followed by the other message's.
package app.core;

public final class MergeHelper {
    private MergeHelper() {
    }

    public static void mergeUnknownFields(SchemaHelper helper, Object message, Object other) {
        GeneratedMessage target = (GeneratedMessage) message;
        UnknownFields own = target.unknownFields;
        UnknownFields theirs = ((GeneratedMessage) other).unknownFields;
        if (theirs.count == 0) {
            return;
        }
        UnknownFields merged = UnknownFields.create();
        for (int i = 0; i < own.count; i++) {
            merged.addField(own.tags[i], own.values[i]);
        }
        for (int i = 0; i < theirs.count; i++) {
            merged.addField(theirs.tags[i], theirs.values[i]);
        }
        target.unknownFields = merged;
    }
}
