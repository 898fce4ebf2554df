// Stand-in for Firebase measurement's service session: its context holder; disconnect does nothing.
package app.measurement;

public final class ServiceSession {
    public Object holder;

    public void disconnect() {
    }
}
