// Stand-in for an ads SDK internal under its renamed name: a clock.
package timing;

public class Clock {
    public long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
