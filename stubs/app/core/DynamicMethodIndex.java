// Stand-in for the dynamicMethod switch table of a generated message, as FieldTypeTable.
package app.core;

public final class DynamicMethodIndex {
    public static final int[] TABLE = FieldTypeTable.CASE_MAP;

    private DynamicMethodIndex() {
    }
}
