// Stand-in for Firebase measurement's leveled log sink: analytics records nothing.
package logging;

public final class LogSink {
    public void log(Object... parts) {
    }

    public void logValue(Object value, String message) {
    }

    public void logMessage(String message) {
    }

    public void logMessage(String message, Object... parts) {
    }

    public void logValues(Object first, Object second, String message) {
    }
}
