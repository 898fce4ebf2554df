// Stand-in for Firebase measurement's local store. Analytics records nothing: there is no database,
// so getDatabase gives null.
package measurement;

import android.database.sqlite.SQLiteDatabase;

import app.measurement.AppLogger;

public final class Storage {
    public Object context;
    public final AppLogger logger = new AppLogger();
    public final EventUtils eventUtils = new EventUtils();

    public void ensureStarted() {
    }

    public void ensureReady() {
    }

    public EventUtils getEventUtils() {
        return eventUtils;
    }

    public AppLogger getLogger() {
        return logger;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }
}
