// Stand-in for datatransport's clock provider; kind says which clock.
package app.time;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
