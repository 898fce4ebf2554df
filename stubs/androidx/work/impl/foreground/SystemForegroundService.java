// Stand-in for WorkManager's SystemForegroundService (androidx.work is not served): only the
// notification manager that a posted runnable notifies through (its obfuscated field v).
package androidx.work.impl.foreground;

import android.app.NotificationManager;

public final class SystemForegroundService {
    public NotificationManager v;
}
