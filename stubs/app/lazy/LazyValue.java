// Stand-in for the measurement SDK's lazy flag-set holder: it holds the flag set it was built with.
package app.lazy;

public final class LazyValue {
    public final Object value;

    public LazyValue(Object value) {
        this.value = value;
    }
}
