// Stand-in for ExoPlayer's DefaultAnalyticsCollector under its bundled name: no analytics listener
// is attached in this app, so an event is dropped.
package app.media;

import android.os.SystemClock;

public final class AnalyticsCollector {
    /** The time of an event, in elapsed-realtime milliseconds. */
    public Object generateEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(Object eventTime, int eventId, ListenerEvent event) {
    }
}
