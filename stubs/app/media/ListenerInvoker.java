// Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent under its bundled name: told, per
// listener, which events were delivered in one iteration.
package app.media;

public interface ListenerInvoker {
    void invoke(Object listener, FileDateComparator flags);
}
