// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): preconditions: c() rejects null.
package oa;

public final class s_2 {
    private s_2() {
    }

    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
