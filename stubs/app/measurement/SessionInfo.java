// Stand-in for Firebase measurement's session info: the value it wraps.
package app.measurement;

public final class SessionInfo {
    public final Object info;

    public SessionInfo(Object info) {
        this.info = info;
    }
}
