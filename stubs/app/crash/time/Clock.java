// Stand-in for the crash-reporting SDK's clock.
package app.crash.time;

public interface Clock {
    long currentTimeMillis();
}
