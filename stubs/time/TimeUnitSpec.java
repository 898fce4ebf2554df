// Stand-in for Kotlin's DurationUnit under a renamed name: its TimeUnit.
package time;

import java.util.concurrent.TimeUnit;

public enum TimeUnitSpec {
    NANOSECONDS(TimeUnit.NANOSECONDS), MICROSECONDS(TimeUnit.MICROSECONDS), MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS), MINUTES(TimeUnit.MINUTES), HOURS(TimeUnit.HOURS), DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitSpec(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
