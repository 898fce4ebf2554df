// Stand-in for ExoPlayer's renderer EventDispatcher under its bundled name: the listener (owner)
// that renderer events go to.
package app.media;

public final class EventHolder {
    public final Object owner;

    public EventHolder(Object owner) {
        this.owner = owner;
    }
}
