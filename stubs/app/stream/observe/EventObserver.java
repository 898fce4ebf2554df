// Stand-in for the bundled flow observer: links an event to the sink it is delivered to.
package app.stream.observe;

import app.events.EventData;
import app.stream.EventSink;

public class EventObserver {
    public final EventData event;
    public final EventSink sink;

    public EventObserver(EventData event, EventSink sink) {
        this.event = event;
        this.sink = sink;
    }
}
