// Stand-in for datatransport's next-call-time record of a transport context.
package app.eventstore;

import app.transport.EventContext;

public final class TimestampUpdate {
    public final long timestamp;
    public final EventContext context;

    public TimestampUpdate(long timestamp, EventContext context) {
        this.timestamp = timestamp;
        this.context = context;
    }
}
