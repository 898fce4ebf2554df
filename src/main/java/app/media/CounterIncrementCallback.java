/*
 * Counts events per request name: each onAdEvent call adds one to the tracker's map entry for this
 * request's name while holding the tracker's lock.
 */
package app.media;

import adclient.AdEventListener;

import java.util.Map;

/** Keeps track of the number of times an event occurred. */
public final class CounterIncrementCallback implements AdEventListener {

    public final EventCounter tracker;
    public final RequestInfo request;

    public CounterIncrementCallback(EventCounter tracker, RequestInfo request) {
        super();
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public void onAdEvent() {
        String name = this.request.name;
        Object obj = this.tracker.lock;
        // The read and the write sit inside one block on the shared lock, so two concurrent events
        // for the same name cannot both read the old count; a missing entry starts at 1.
        synchronized (obj) {
            Map map = this.tracker.counts;
            Integer recent = (Integer) map.get(name);
            Integer value = null;
            if (recent == null) {
                value = Integer.valueOf(1);
            } else {
                Integer num = recent;
                value = Integer.valueOf(num.intValue() + 1);
            }
            this.tracker.counts.put(name, value);
        }
    }
}
