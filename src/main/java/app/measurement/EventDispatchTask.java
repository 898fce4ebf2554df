/*
 * Captures every argument of an event dispatch at construction, so EventProcessor.dispatchEvent
 * can be called later, for example from a queue. run passes the stored values through unchanged
 * and in the same order. The params Bundle is kept by reference, so changes made to it before run
 * are seen.
 */
package app.measurement;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {

    public final EventProcessor owner;
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean isInternal;
    public final boolean isPublic;
    public final boolean isRealtime;

    public EventDispatchTask(EventProcessor eventProcessor, String eventName, String origin, long timestamp, Bundle params, boolean isInternal, boolean isPublic, boolean isRealtime) {
        this.owner = eventProcessor;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.isInternal = isInternal;
        this.isPublic = isPublic;
        this.isRealtime = isRealtime;
    }


    @Override
    public final void run() {
        String name = eventName;
        long time = timestamp;
        Bundle bundle = params;
        boolean internal = isInternal;
        boolean publicEvent = isPublic;
        owner.dispatchEvent(name, origin, time, bundle, internal, publicEvent, isRealtime);
    }
}
