// Stand-in for ExoPlayer's ListenerSet.ListenerHolder under its bundled name: one listener, the
// events it got since the last iteration, and whether it still needs the iteration-finished call.
package app.media;

public final class ListenerHolder {
    public final Object listener;
    public FileDateComparator.Builder builder = new FileDateComparator.Builder();
    public boolean pendingInvoke;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    /** Gives one event to the listener, unless it was released. */
    public void invoke(int what, ListenerEvent event) {
        if (!released) {
            if (what != -1) {
                builder.add(what);
            }
            pendingInvoke = true;
            event.invoke(listener);
        }
    }

    /** Tells the listener which events it got in this iteration, if it got any. */
    public void iterationFinished(ListenerInvoker invoker) {
        if (!released && pendingInvoke) {
            FileDateComparator flags = builder.build();
            pendingInvoke = false;
            invoker.invoke(listener, flags);
        }
    }
}
