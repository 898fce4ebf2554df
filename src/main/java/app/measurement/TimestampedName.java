/*
 * Pairs an event name with an elapsedRealtime reading taken at creation; that clock counts from
 * boot, so wall-clock changes do not move it.
 */
package app.measurement;

import android.os.SystemClock;

public final class TimestampedName {

    public final long creationTime;
    public final String eventName;

    public TimestampedName(ServiceHost appContext, String eventName) {
        this.eventName = eventName;
        appContext.getClock().getClass();
        this.creationTime = SystemClock.elapsedRealtime();
    }
}
