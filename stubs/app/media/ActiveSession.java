// Stand-in for an ads SDK OM session; closing it does nothing.
package app.media;

public final class ActiveSession {
    public void close() {
    }
}
