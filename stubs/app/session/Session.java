// Stand-in for the ads SDK's pending-report session: a pending batch and retry count. Nothing is
// ever reported, so it is never ready.
package app.session;

public final class Session {
    public Object pending;
    public int retries;

    public void prepare() {
    }

    public boolean isReady() {
        return false;
    }

    public void flush() {
        pending = null;
    }
}
