// Stand-in for androidx.work's constraint tracker: tracked specs and the change callback.
package tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TrackerHolder {
    public final Object lock = new Object();
    public final HashMap map = new HashMap();
    public final ArrayList list = new ArrayList();
    public final Callback callback;

    public TrackerHolder(Callback callback) {
        this.callback = callback;
    }

    /** Told the tracked list after each change. */
    public interface Callback {
        void onChanged(List specs);
    }
}
