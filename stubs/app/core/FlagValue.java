// Stand-in for one Firebase measurement phenotype flag: its default value (nothing is fetched).
package app.core;

public final class FlagValue {
    public final Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
