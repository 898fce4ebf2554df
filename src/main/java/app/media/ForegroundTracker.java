/*
 * Tracks whether the app process is in the foreground by watching activity start and stop
 * callbacks. It reports each change to an overridable hook and then to an optional listener.
 * Starting any activity marks the app foreground. Stopping one asks the system for the process
 * importance. The foreground flag updates even while disabled, but the hook and listener fire only
 * when enabled is true.
 */
package app.media;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean enabled;
    /**
     * Starts false, so the first activity start always counts as a change.
     */
    public boolean inForeground;
    public ForegroundListener listener;

    /**
     * Subclasses may override this to keep the app reported as foreground after an activity stops.
     */
    public boolean isForceForeground() {
        return false;
    }

    public void onForegroundChanged(boolean z) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only a change is reported, so repeated starts while already foreground do nothing.
        if (!this.inForeground) {
            this.inForeground = true;
            if (this.enabled) {
                onForegroundChanged(true);
                ForegroundListener foregroundListener = this.listener;
                if (foregroundListener != null) {
                    foregroundListener.onForegroundStateChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        boolean z = runningAppProcessInfo.importance == 100 || isForceForeground();
        if (this.inForeground != z) {
            this.inForeground = z;
            if (this.enabled) {
                onForegroundChanged(z);
                ForegroundListener foregroundListener = this.listener;
                if (foregroundListener != null) {
                    foregroundListener.onForegroundStateChanged(z);
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
