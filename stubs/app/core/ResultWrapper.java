// Stand-in for a measurement result wrapper: the value it wraps.
package app.core;

public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
