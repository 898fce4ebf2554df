// Stand-in for an ads SDK metrics session under a renamed name: its reporter records nothing.
package app.metrics;

public class MetricsSession {
    public final Reporter reporter = new Reporter();

    public static class Reporter {
        public void recordDuration(int code, long millis) {
        }

        public void recordEvent(int code, long millis, Object first, Object second, String serial) {
        }
    }
}
