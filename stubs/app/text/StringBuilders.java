// Stand-in for a bundled library's string helper: a builder starting with the text.
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
