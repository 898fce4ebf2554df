// Stand-in for the analytics connector (Firebase analytics is not served here).
package app.tracking;

public interface EventLogger {
}
