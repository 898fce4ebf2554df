/*
 * Creates a watcher for the two VPN-establishing app ops. It starts with a zero active count, zero
 * start time, an end time of -1 and inactive. On API 30 and above it registers an
 * ActiveOpChangedListener that holds the watcher, and its callbacks run on the given executor. If
 * registration throws, the watcher is still returned in its initial state.
 */
package app.media;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

/** Watches whether one of the VPN app ops is currently active. */
public final class ActiveOpsWatcher {

  /**
   * Both ops go to startWatchingActive in one array, so one listener covers both.
   */
  public static final String[] WATCHED_OPS = {
      "android:establish_vpn_service",
      "android:establish_vpn_manager",
  };

  public long activeCount;
  public long startTime;
  public long endTime;

  public boolean active;

  public static ActiveOpsWatcher create(Context context, Executor executor) {
    String[] watchedOps = ActiveOpsWatcher.WATCHED_OPS;
    ActiveOpsWatcher watcher = new ActiveOpsWatcher();
    watcher.activeCount = 0L;
    watcher.startTime = 0L;
    watcher.endTime = -1L;
    watcher.active = false;

    if (Build.VERSION.SDK_INT >= 30) {
      final AppOpsManager.OnOpActiveChangedListener listener =
          new ActiveOpChangedListener(watcher);
      try {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        appOpsManager.startWatchingActive(watchedOps, executor, listener);
      } catch (NoSuchMethodError | IllegalArgumentException e) {
        // AppOpsManager.startWatchingActive() requires level 30.
      }
    }
    return watcher;
  }
}
