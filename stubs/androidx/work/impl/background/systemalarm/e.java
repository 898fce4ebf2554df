// Stand-in for WorkManager's SystemAlarmDispatcher (androidx.work is not served; obfuscated name e):
// no work is scheduled in this app, so an added command is dropped.
package androidx.work.impl.background.systemalarm;

import android.content.Intent;

public final class e {
    /** Adds a command intent with its start id; nothing runs it here. */
    public boolean b(int startId, Intent intent) {
        return false;
    }
}
