// Stand-in for an ads SDK overlay listener under a renamed name: overlay events and the timings
// it reports.
package app.media;

public interface OverlayEventListener {
    void onOverlayEvent(OverlayEvent event);

    void recordTiming(int code, long startMillis);

    void logEvent(int code, long startMillis, String serial);
}
