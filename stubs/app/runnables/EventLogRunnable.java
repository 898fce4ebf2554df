// Stand-in for Firebase measurement's event-logging runnable under a renamed name: analytics
// records nothing.
package app.runnables;

import android.os.Bundle;

public final class EventLogRunnable implements Runnable {
    public EventLogRunnable(Object source, String serial, String name, Bundle params, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
