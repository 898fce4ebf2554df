// Stand-in for the dynamicMethod switch table of a generated message, as FieldTypeTable.
package app.core;

public final class MethodCaseTable {
    public static final int[] CASE_MAP = FieldTypeTable.CASE_MAP;

    private MethodCaseTable() {
    }
}
