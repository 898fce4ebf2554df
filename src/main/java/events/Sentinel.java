package events;

/** A consent error: its code and message (the consent SDK's form error). */
public final class Sentinel {
    public final int errorCode;
    public final String message;

    public Sentinel(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
