// Stand-in for the ads SDK's flag definition: a named flag with its default value, which is the
// value every reader gives (q reads it directly).
package app.media;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object q() {
        return defaultValue;
    }
}
