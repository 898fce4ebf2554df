// Stand-in for the measurement SDK's phenotype flag (bundled, renamed): its name and default; no
// flag is fetched, so its value is the default.
package app.core;

public class BooleanFlag {
    public final String name;
    public final Object defaultValue;

    public BooleanFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        return defaultValue;
    }
}
