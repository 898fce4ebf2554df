// Stand-in for datatransport's LogEventDropped.Reason (renamed): code is the stored reason number.
package app.events;

public final class DropReason {
    public final int code;

    public DropReason(int code) {
        this.code = code;
    }
}
