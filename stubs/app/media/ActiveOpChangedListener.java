// Stand-in for an ads SDK internal under its renamed name: follows whether a watched app op (VPN) is active: the start of the active period and its end.
package app.media;

import android.app.AppOpsManager;

public final class ActiveOpChangedListener implements AppOpsManager.OnOpActiveChangedListener {
    public final ActiveOpsWatcher watcher;

    public ActiveOpChangedListener(ActiveOpsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        synchronized (watcher) {
            if (active) {
                watcher.activeCount++;
                watcher.startTime = System.currentTimeMillis();
            } else {
                watcher.endTime = System.currentTimeMillis();
            }
            watcher.active = active;
        }
    }
}
