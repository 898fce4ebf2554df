// Stand-in for ExoPlayer's ListenerSet event under a renamed name: an index and a value.
package app.player;

public final class IndexedEvent {
    public int index;
    public Object value;
}
