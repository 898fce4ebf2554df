// Stand-in for ExoPlayer's analytics listener under a renamed name.
package app.player;

import app.media.EventPayload;

public interface EventSink {
    void deliver(int index, Object value, EventPayload payload);
}
