// Stand-in for a library listener type under the used name: held in an AtomicReference, never called.
package app.listeners;

public interface ResultListener {
}
