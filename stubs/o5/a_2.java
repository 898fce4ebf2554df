// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): preconditions: w() rejects null.
package o5;

public final class a_2 {
    private a_2() {
    }

    public static void w(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
