// Stand-in for the dynamicMethod switch table of a generated message, as FieldTypeTable.
package app.core;

public final class MethodSwitch {
    public static final int[] methodOrdinals = FieldTypeTable.CASE_MAP;

    private MethodSwitch() {
    }
}
