// Stand-in for a bundled library's listener registration: disposing it removes the listener.
package app.registry;

public class Registration {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
