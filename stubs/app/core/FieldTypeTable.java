// Stand-in for the switch table of the Firebase measurement SDK's generated messages: maps a
// FieldNumber (minus one) to the case of dynamicMethod: 1 new instance, 2 builder, 3 message info,
// 4 default instance, 5 parser, 6 is-initialized, 7 set-initialized.
package app.core;

public final class FieldTypeTable {
    public static final int[] CASE_MAP = {1, 2, 3, 4, 5, 6, 7};

    private FieldTypeTable() {
    }
}
