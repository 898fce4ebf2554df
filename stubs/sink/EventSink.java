// Stand-in for a library event sink.
package sink;

import events.EventData;

public interface EventSink {
    void handle(EventData event);
}
