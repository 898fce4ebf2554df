// Stand-in for ExoPlayer's ListenerSet.Event under its bundled name: one event given to a listener.
package app.media;

public interface ListenerEvent {
    void invoke(Object listener);
}
