// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: Preconditions: c() throws when the value is null.
package c6;

public final class g_2 {
    private g_2() {
    }

    public static Object c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
