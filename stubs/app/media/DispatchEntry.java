// Stand-in for ExoPlayer's media-source event forwarder (MediaSourceList.ForwardingEventListener,
// private in the library): target holds the listener, id the media period the event is for.
package app.media;

public final class DispatchEntry {
    public final Object target;
    public final Object id;

    public DispatchEntry(Object target, Object id) {
        this.target = target;
        this.id = id;
    }
}
