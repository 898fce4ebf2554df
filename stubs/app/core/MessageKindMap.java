// Stand-in for the dynamicMethod switch table of a generated message, as FieldTypeTable.
package app.core;

public final class MessageKindMap {
    public static final int[] kinds = FieldTypeTable.CASE_MAP;

    private MessageKindMap() {
    }
}
