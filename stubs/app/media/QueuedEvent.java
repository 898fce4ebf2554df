// Stand-in for ExoPlayer's queued ListenerSet event under its bundled name: gives one event to a
// snapshot of the listeners when run.
package app.media;

import java.util.concurrent.CopyOnWriteArraySet;

public final class QueuedEvent implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int what;
    public final ListenerEvent event;

    public QueuedEvent(CopyOnWriteArraySet listeners, int what, ListenerEvent event) {
        this.listeners = listeners;
        this.what = what;
        this.event = event;
    }

    @Override
    public void run() {
        for (Object holder : listeners) {
            ((ListenerHolder) holder).invoke(what, event);
        }
    }
}
