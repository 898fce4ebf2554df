// Stand-in for EventBus's Logger under the used name.
package app.logging;

import java.util.logging.Level;

public interface LogSink {
    void log(Level level, String message);
}
