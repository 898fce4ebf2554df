// Stand-in for the switch map of Lottie's line cap and join enums (bundled copy, renamed): the
// stored type is already the ordinal.
package util;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int type) {
        return type;
    }
}
