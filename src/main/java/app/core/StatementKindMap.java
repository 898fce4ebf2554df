/*
 * Builds a table from each StatementKind ordinal to a switch case number from 1 to 8 for the eight
 * loop kinds, and fills it once when the class loads.
 */
package app.core;

public abstract class StatementKindMap {
    /**
     * The table is sized to all StatementKind values; kinds not listed keep 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$app$core$StatementKind = new int[StatementKind.values().length];

    static {
        // Each assignment has its own catch, so a constant absent at run time only leaves its slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StatementKind[StatementKind.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
