// Stand-in for a bundled callback wrapper (renamed) that hands an event id and its extras to the
// wrapped listener.
package events;

import android.os.Bundle;

public final class EventForwarder {
    public final Listener listener;

    public EventForwarder(Listener listener) {
        this.listener = listener;
    }

    /** Receives one event. */
    public interface Listener {
        void onEvent(int event, Bundle extras);
    }
}
