// Stand-in for the measurement API's activity-lifecycle task (kind 0 resumed, 1 started, 2 stopped,
// 3 paused, 4 destroyed). No measurement session exists, so nothing is forwarded.
package app.core;

import android.app.Activity;

public final class ActivityStateEvent extends RetryableTask {
    public final Activity activity;
    public final int kind;

    public ActivityStateEvent(ActivityLifecycleListener listener, Activity activity, int kind) {
        super(listener.dispatcher, true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void execute() {
    }
}
