// Stand-in for the Firebase measurement SDK's enum-values helper, as the switch tables use it: the
// values of an enum of the given size (only their count is read).
package app.util;

public final class EnumArrays {
    private EnumArrays() {
    }

    public static int[] values(int count) {
        return new int[count];
    }
}
