// Stand-in for a library session factory interface.
package app.sync;

public interface SessionSource {
    Object createSession();
}
