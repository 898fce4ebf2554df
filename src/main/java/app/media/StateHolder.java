/*
 * Gives each holder its own StateStore, created once at construction.
 */
package app.media;

public final class StateHolder {
    public final StateStore state = new StateStore();
}
