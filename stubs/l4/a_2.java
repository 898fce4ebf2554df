// Stand-in for a JSON writer internal (library, under its obfuscated name): v holds the escape for
// each ASCII character that JSON strings must escape, null for the rest.
package l4;

public final class a_2 {
    public static final String[] v = new String[128];

    static {
        for (int i = 0; i < 32; i++) {
            v[i] = String.format("\\u%04x", i);
        }
        v['"'] = "\\\"";
        v['\\'] = "\\\\";
        v['\t'] = "\\t";
        v['\b'] = "\\b";
        v['\n'] = "\\n";
        v['\r'] = "\\r";
        v['\f'] = "\\f";
    }

    private a_2() {
    }
}
