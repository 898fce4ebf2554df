// Stand-in for ProcessLifecycleOwner's internals, bundled under this name (BackgroundTask kind 3 is its
// delayed pause/stop). The counters and sent flags drive which events reach the registry.
package processlifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AppLifecycleHost implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
