// Stand-in for play-services' Preconditions (not served) under its renamed name: i is checkNotNull.
package w9;

public final class t_2 {
    private t_2() {
    }

    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
