// Stand-in for androidx.core's ActivityRecreator handler tasks, bundled under this name: kind 10 hands
// the relaunch token to the callbacks, kind 11 unregisters the callbacks from the application.
package handlertasks;

import android.app.Application;

import recreate.RecreateLifecycleCallbacks;

public class ArgTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArgTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((RecreateLifecycleCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) second);
        }
    }
}
