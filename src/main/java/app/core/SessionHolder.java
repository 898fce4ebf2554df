/*
 * Immutable wrapper holding a single session.Session reference.
 */
package app.core;

public final class SessionHolder {
    public final session.Session delegate;

    public SessionHolder(session.Session delegate) {
        this.delegate = delegate;
    }
}
