// Stand-in for the analytics connector (Firebase analytics is not served here): records nothing.
package app.tracking;

import android.os.Bundle;

public final class EventLoggerImpl implements EventLogger {
    public void log(String origin, String name, Bundle params) {
    }
}
