// Stand-in for ExoPlayer's analytics listener calls under a bundled name (one class, the kind as an
// int): no analytics listener is attached, so giving the event to one does nothing.
package app.media;

public final class SessionEventAction implements ListenerEvent {
    public final int kind;

    public SessionEventAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
