// Stand-in for a library string helper (renamed internal): joins three strings.
package text;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
