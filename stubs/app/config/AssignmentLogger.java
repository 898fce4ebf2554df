// Stand-in for Remote Config's personalization logger (Remote Config is not served here): holds its cache.
package app.config;

import app.configdata.AssignmentCache;

public final class AssignmentLogger {
    public final AssignmentCache cache = new AssignmentCache();
}
