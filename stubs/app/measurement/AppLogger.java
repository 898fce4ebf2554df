// Stand-in for Firebase measurement's logger. Its levels go by several names in the merged code;
// all are silent sinks, since analytics records nothing.
package app.measurement;

import logging.LogSink;

public final class AppLogger {
    public final LogSink errorLogger = new LogSink();
    public final LogSink warningLogger = new LogSink();
    public final LogSink infoLogger = new LogSink();
    public final LogSink debugLogger = new LogSink();
    public final LogSink verboseLogger = new LogSink();
    public final LogSink error = errorLogger;
    public final LogSink errors = errorLogger;
    public final LogSink warning = warningLogger;
    public final LogSink warnings = warningLogger;
    public final LogSink debug = debugLogger;
    public final LogSink verbose = verboseLogger;
    public final LogSink notice = warningLogger;

    public static LogTag tagFor(String appId) {
        return new LogTag(appId);
    }

    public static LogTag createTag(String appId) {
        return new LogTag(appId);
    }
}
